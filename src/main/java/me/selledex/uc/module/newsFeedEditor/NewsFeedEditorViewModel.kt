/*
 * Runs the state behind a news-feed post editor: UI actions arrive on the Rx relays in Inputs, and
 * results leave through LiveData, Rx observables and coroutine SharedFlows in Outputs. One
 * BehaviorRelay holds the current draft. Each handler reads it with withLatestFrom, changes that
 * same object in place and pushes it back, and every push after the first is saved to Realm on the
 * IO dispatcher. onEditorStart must fire first, because it loads the default backgrounds and the
 * stored draft; until the draft relay holds a value, handlers that depend on it drop their events.
 * isNewNewsFeedEditor chooses between posting LiveData values and emitting one-shot events.
 */
package me.selledex.uc.module.newsFeedEditor

import android.app.Application
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.FaceDetectionUtils
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.Topic
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.remote.repository.GeoRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.TopicRepository
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Groups the editor's contract: Type exposes the input and output sides, and ViewModel implements
 * all three interfaces.
 */
interface NewsFeedEditorViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        val onLocationPermitted: PublishRelay<Unit>
        val onEditorStart: PublishRelay<Unit>
        val onSetBackground: PublishRelay<Unit>
        val onEditorPause: PublishRelay<Unit>
        val onEditorCloseTap: PublishRelay<Unit>
        val onEditorNextTap: PublishRelay<Unit>
        val onBackTap: PublishRelay<Unit>
        val onPrivacyTap: PublishRelay<Unit>
        val onMonetizationTap: PublishRelay<Unit>
        val onStickerTap: PublishRelay<Unit>
        val onColorPaletteTap: PublishRelay<Unit>
        val onSelectedBackgroundImageFile: PublishRelay<File>
        val onSelectedPrivacy: PublishRelay<String>
        val onSetPublishThreads: PublishRelay<Boolean>
        val onSelectedMonetizationType: PublishRelay<String>
        /**
         * Unlike the other inputs, this is a BehaviorRelay, so it keeps the last topic string and
         * replays it to any later subscriber.
         */
        val onTopicSelected: BehaviorRelay<String>
        val onTextType: PublishRelay<String>
        val onPublishTap: PublishRelay<Unit>
        val onGiveUpDraft: PublishRelay<Unit>
        val onEditorResume: PublishRelay<Unit>
        val onPostDialogStart: PublishRelay<Unit>
    }

    interface Outputs {
        val text: LiveData<String>
        val thumbnailUri: LiveData<Uri>
        val newsFeedDraft: LiveData<NewsFeedDraft>
        val me: Observable<Me>
        /**
         * Events for the hosting activity; the shown code emits them only when isNewNewsFeedEditor
         * is true.
         */
        val mainActivityUiEvent: SharedFlow<MainActivityUiEvent>
        val uiEvent: SharedFlow<UiEvent>
        val location: LiveData<String>
        val backgroundImageUri: LiveData<Uri>
        val privacy: LiveData<String>
        val monetizationType: LiveData<String>
        val topics: Observable<List<Topic>>
        val selectedTopic: Observable<Int>
    }

    /**
     * One-shot editor events sent through a MutableSharedFlow with no replay, so an event emitted
     * while nothing collects is lost, not queued.
     */
    sealed class UiEvent {
        class ChangeStickerLoading(val isLoading: Boolean) : UiEvent()
        class SetTextBackGround(val id: Int) : UiEvent()
        class SetPhotoBackGround(val uri: Uri) : UiEvent()
        class UpdateSwitchTextOnlyViewColor(val attachmentId: String?) : UiEvent()
        object ShowStickerHint : UiEvent()
        object HideStickerHint : UiEvent()
        object PublishSuccess : UiEvent()
        object PublishFailed : UiEvent()
        object PublishLoading : UiEvent()
        object TopicSelectHint : UiEvent()
        object RestoreDialog : UiEvent()
        object NoFaceDetectedHint : UiEvent()

        object SelectDonate : UiEvent()
        object Close : UiEvent()
        object Back : UiEvent()
        object SelectPrivacy : UiEvent()
        object SelectTopic : UiEvent()
    }

    sealed class MainActivityUiEvent {
        object EmptyDraft : MainActivityUiEvent()
        object RestoreDialog : MainActivityUiEvent()
    }

    /**
     * inputs and outputs both return this instance, so callers reach the relays and the streams
     * through one object.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        override val inputs = this
        override val outputs = this
        /**
         * Read again from SharedPreferences on every access and true by default; it stays true
         * until the first sticker tap writes false.
         */
        private val isStickerNoticeNotNoticed
            get() = sharedPreferences
                .getBoolean("HAS_NEWSFEED_STICKER_NOTICE", true)

        override val onLocationPermitted = PublishRelay.create<Unit>()
        override val onEditorStart = PublishRelay.create<Unit>()
        override val onSetBackground = PublishRelay.create<Unit>()
        override val onEditorPause = PublishRelay.create<Unit>()
        override val onEditorCloseTap = PublishRelay.create<Unit>()
        override val onEditorNextTap = PublishRelay.create<Unit>()
        override val onBackTap = PublishRelay.create<Unit>()
        override val onPrivacyTap = PublishRelay.create<Unit>()
        override val onMonetizationTap = PublishRelay.create<Unit>()
        override val onStickerTap = PublishRelay.create<Unit>()
        override val onColorPaletteTap = PublishRelay.create<Unit>()
        override val onSelectedBackgroundImageFile = PublishRelay.create<File>()
        override val onSelectedPrivacy = PublishRelay.create<String>()
        override val onSetPublishThreads = PublishRelay.create<Boolean>()
        override val onSelectedMonetizationType = PublishRelay.create<String>()
        override val onTextType = PublishRelay.create<String>()
        override val onTopicSelected = BehaviorRelay.create<String>()
        override val onPublishTap = PublishRelay.create<Unit>()
        override val onGiveUpDraft = PublishRelay.create<Unit>()
        override val onEditorResume = PublishRelay.create<Unit>()
        override val onPostDialogStart = PublishRelay.create<Unit>()

        /**
         * Created with no replay or extra buffer: emit suspends until active collectors take the
         * event and returns at once when there are none.
         */
        internal val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _mainActivityUiEvent = MutableSharedFlow<MainActivityUiEvent>()
        /**
         * Read by onGiveUpDraft and by the geocode chain; until it holds a value, neither of them
         * runs.
         */
        internal val _me = BehaviorRelay.create<Me>()
        private val _location = MutableLiveData<String>()
        internal val _backgroundImageUri = MutableLiveData<Uri>()
        private val _text = MutableLiveData<String>()
        private val _private = MutableLiveData<String>()
        private val _monetizationType = MutableLiveData<String>()
        private val _topics = BehaviorRelay.create<List<Topic>>()
        /**
         * Holds a position in the _topics list, not a topic id.
         */
        private val _selectedTopic = BehaviorRelay.create<Int>()
        internal val _thumbnailUri = MutableLiveData<Uri>()
        internal val _newsFeedDraft = MutableLiveData<NewsFeedDraft>()

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        override val mainActivityUiEvent: SharedFlow<MainActivityUiEvent> = _mainActivityUiEvent
        override val me: Observable<Me> = _me
        override val location: LiveData<String> = _location
        override val backgroundImageUri: LiveData<Uri> = _backgroundImageUri
        override val text: LiveData<String> = _text
        override val privacy: LiveData<String> = _private
        override val monetizationType: LiveData<String> = _monetizationType
        override val topics: Observable<List<Topic>> = _topics
        override val selectedTopic: Observable<Int> = _selectedTopic
        override val thumbnailUri: LiveData<Uri> = _thumbnailUri
        override val newsFeedDraft: LiveData<NewsFeedDraft> = _newsFeedDraft

        /**
         * Holds the one draft object that every handler shares. Handlers change fields in place
         * and then accept the same object again, so the Realm save subscription sees each change.
         */
        internal val newsFeedDraftRelay = BehaviorRelay.create<NewsFeedDraft>()
        /**
         * Filled only by loadDefaultBackground, and only when Remote Config yields a non-empty
         * list; until then the background handlers that combine with it stay silent.
         */
        private val defaultBackgroundImagesRelay = BehaviorRelay.create<List<NewsFeedBackground>>()
        /**
         * Receives the draft once per setupNewsFeedDraft call, so background setup follows draft
         * loads rather than every edit pushed to newsFeedDraftRelay.
         */
        private val setupBackgroundBackgroundRelay = PublishRelay.create<NewsFeedDraft>()
        /**
         * Incremented before use, so the first palette tap picks index 4 modulo the list size;
         * with 3 backgrounds that is 4 % 3 = 1.
         */
        internal var defaultBackgroundIndex = 3
        private val bag = CompositeDisposable()
        private val context get() = getApplication<Application>().applicationContext
        /**
         * Set from the location passed to geocode, cleared to null if geocoding throws, and copied
         * into the draft's lat and lng when publishing.
         */
        private var locationValue: Location? = null

        @Inject
        lateinit var sharedPreferences: SharedPreferences

        @Inject
        lateinit var geoRepository: GeoRepository

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var topicRepository: TopicRepository

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        @Inject
        lateinit var errorConverter: ErrorConverter

        /**
         * Read each time an event is handled, not captured at init, so it must be set before
         * onEditorStart fires to affect the first load.
         */
        internal var isNewNewsFeedEditor = false

        init {
            // Fills the lateinit preferences and repositories before the subscriptions below,
            // whose handlers read them.
            SelledexApplication.component.inject(this)

            // Persist every draft change after the initial one
            newsFeedDraftRelay.skip(1).subscribe {
                // skip(1) above leaves the first draft pushed by setupNewsFeedDraft unsaved, since
                // on first load it was just read from or written to Realm.
                viewModelScope.launch(Dispatchers.IO) {
                    RealmManager.save(it)
                }
            }.disposeBy(bag)

            onEditorStart
                .subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The user and the editor flag, then the draft and the backgrounds.
                        loadMe()
                    }
                }.disposeBy(bag)

            // Copies the latest draft into LiveData for the post dialog; the thumbnail is posted
            // only when the draft has an image path.
            onPostDialogStart.withLatestFrom(newsFeedDraftRelay).subscribe { (_, draft) ->
                viewModelScope.launch(Dispatchers.IO) {
                    _newsFeedDraft.postValue(draft)
                    draft.imagePath?.let { _thumbnailUri.postValue(Uri.fromFile(File(it))) }
                }
            }.disposeBy(bag)

            onEditorResume.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    // Re-posts the draft's values after a resume. A null privacy or monetization
                    // type leaves the previous LiveData value in place.
                    _text.postValue(it.second.text ?: "")
                    it.second.privacy?.let { privacy -> _private.postValue(privacy) }
                    it.second.monetizationType
                        ?.let { monetizationType -> _monetizationType.postValue(monetizationType) }
                }.disposeBy(bag)

            // The nested withLatestFrom yields ((Unit, draft), backgrounds). The draft comes from
            // the setup relay, which holds the same object that later edits change in place.
            onSetBackground.withLatestFrom(setupBackgroundBackgroundRelay)
                .withLatestFrom(defaultBackgroundImagesRelay).subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        setupBackground(it.first.second, it.second)
                    }
                }.disposeBy(bag)

            // Fires once both relays have values and again whenever either gets a new one. Only
            // the old flow acts here; the new flow sets its background when onSetBackground fires.
            Observable.combineLatest(
                setupBackgroundBackgroundRelay,
                defaultBackgroundImagesRelay,
                BiFunction<NewsFeedDraft, List<NewsFeedBackground>, Pair<NewsFeedDraft, List<NewsFeedBackground>>> { draft, backgrounds ->
                    Pair(draft, backgrounds)
                }
            ).subscribe { (draft, defaultBackgrounds) ->
                if (!isNewNewsFeedEditor) {
                    setupOldFlowBackground(draft, defaultBackgrounds)
                }
            }.disposeBy(bag)


            // Posts the draft's text so the text LiveData matches the draft when the editor comes
            // back.
            onEditorPause.withLatestFrom(newsFeedDraftRelay)
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onNext = { _text.postValue(it.second.text ?: "") })
                .disposeBy(bag)

            onStickerTap.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    // Uses the latest draft so the sticker is applied to its current
                    // originalImagePath.
                    changeSticker(it.second)
                }
                .disposeBy(bag)

            // Relay callbacks cannot suspend, so each navigation event is emitted from a coroutine
            // launched in viewModelScope.
            onPrivacyTap.subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SelectPrivacy)
                }
            }.disposeBy(bag)

            onMonetizationTap.subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SelectDonate)
                }
            }.disposeBy(bag)

            onSelectedBackgroundImageFile.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        detectFace(it.second, it.first)
                    }
                }
                .disposeBy(bag)

            onColorPaletteTap.withLatestFrom(defaultBackgroundImagesRelay)
                .withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    changeDefaultBackground(it.second, it.first.second)
                }
                .disposeBy(bag)

            onEditorCloseTap.subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Close)
                }
            }.disposeBy(bag)

            onEditorNextTap.subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SelectTopic)
                }
            }.disposeBy(bag)

            onBackTap.subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Back)
                }
            }.disposeBy(bag)

            onSelectedPrivacy.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    // Updates the LiveData and the draft, then pushes the draft so it is saved.
                    // The old flow also navigates back.
                    _private.postValue(it.first)
                    it.second.privacy = it.first
                    newsFeedDraftRelay.accept(it.second)
                    if (!isNewNewsFeedEditor) {
                        viewModelScope.launch { _uiEvent.emit(UiEvent.Back) }
                    }
                }
                .disposeBy(bag)

            onSetPublishThreads.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    // The choice is also stored in preferences, and setupNewsFeedDraft copies it
                    // into every draft it loads.
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("PUBLISH_THREADS", it.first)
                    editor.apply()
                    it.second.publishThreads = it.first
                    newsFeedDraftRelay.accept(it.second)
                }
                .disposeBy(bag)

            onSelectedMonetizationType.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    // The monetization type is stored as the default for later loads, the same way
                    // as PUBLISH_THREADS. The text is re-posted from the draft first.
                    _text.postValue(it.second.text ?: "")
                    val editor = sharedPreferences.edit()
                    editor.putString("MONETIZATION_TYPE", it.first)
                    editor.apply()
                    _monetizationType.postValue(it.first)
                    it.second.monetizationType = it.first
                    newsFeedDraftRelay.accept(it.second)
                    if (!isNewNewsFeedEditor) {
                        viewModelScope.launch { _uiEvent.emit(UiEvent.Back) }
                    }
                }
                .disposeBy(bag)

            // skip(1) drops the first text event. throttleLast then passes at most the last value
            // of each one-second window: typing "a", "ab" and "abc" within one window saves only
            // "abc". throttleLast runs on RxJava's computation scheduler, so the code below runs
            // on that thread.
            onTextType
                .skip(1)
                .throttleLast(1, TimeUnit.SECONDS)
                .withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    it.second.text = it.first
                    newsFeedDraftRelay.accept(it.second)
                }
                .disposeBy(bag)

            onTopicSelected.withLatestFrom(newsFeedDraftRelay)
                .subscribe {
                    // Stores the raw topic string. publish later treats a null or empty value as
                    // no topic chosen.
                    it.second.topics = it.first
                    newsFeedDraftRelay.accept(it.second)
                }
                .disposeBy(bag)

            onPublishTap.withLatestFrom(newsFeedDraftRelay).subscribe {
                // Publishes whatever the draft relay holds at tap time.
                publish(it.second)
            }.disposeBy(bag)

            // Runs only after _me has a value. Events before that are dropped by withLatestFrom.
            onGiveUpDraft.withLatestFrom(_me).subscribe {
                viewModelScope.launch(Dispatchers.IO) {
                    // Replace the stored draft with a fresh one and reload it
                    RealmManager.deleteAll(NewsFeedDraft::class.java)
                    RealmManager.save(NewsFeedDraft.Builder().setVia("camera").build())
                    // Reloading pushes the new stored draft to both draft relays and resets the
                    // text, topics and background state that depend on them.
                    setupNewsFeedDraft()
                }
            }.disposeBy(bag)

            // Each source is limited to one item, so geocoding runs at most once: when permission,
            // user and first location have all arrived, in any order. Later locations or
            // permission events do not run it again.
            Observable.combineLatest(
                onLocationPermitted.take(1),
                _me.take(1),
                LocationUtils.instance.locationRelay.take(1),
                Function3<Unit, Me, Location, Pair<Me, Location>> { _, me, location ->
                    Pair(me, location)
                }
            ).subscribe { (me, location) ->
                geocode(me, location)
            }.disposeBy(bag)
        }

        /**
         * Loads the stored draft, or creates and saves a new one, then publishes it to the relays
         * and LiveData. monetizationType and publishThreads are always overwritten from
         * preferences, with defaults "iapAndRoobies" and false, so a stored draft's own values are
         * replaced on load.
         */
        internal suspend fun setupNewsFeedDraft() {
            val realmDraft = RealmManager.query(NewsFeedDraft::class.java) ?: NewsFeedDraft.Builder()
                .setVia("camera")
                .build().also { RealmManager.save(it) }

            realmDraft.monetizationType =
                sharedPreferences.getString("MONETIZATION_TYPE", "iapAndRoobies")
            realmDraft.publishThreads =
                sharedPreferences.getBoolean("PUBLISH_THREADS", false)

            // On the first load, this is the value that the save subscription's skip(1) leaves
            // unsaved.
            newsFeedDraftRelay.accept(realmDraft)
            setupBackgroundBackgroundRelay.accept(realmDraft)
            _text.postValue(realmDraft.text ?: "")
            realmDraft.privacy?.let { privacy -> _private.postValue(privacy) }
            realmDraft.monetizationType?.let { monetizationType ->
                _monetizationType.postValue(
                    monetizationType
                )
            }

            // The topics relay gets the full publishable list, even when the draft has no topic.
            val topics = topicRepository.findPublishableTopics()
            _topics.accept(topics)
            realmDraft.topics?.let {
                // Maps the draft's topic id to a list position and falls back to 0 when it is
                // absent. With topic ids [a, b, c], a draft topic "b" gives 1 and "z" gives -1,
                // then 0. A null draft topic leaves the selection relay untouched.
                val selectedTopicId = topics.indexOfFirst { topic -> topic.id == it }
                _selectedTopic.accept(if (selectedTopicId == -1) 0 else selectedTopicId)
            }

            // An empty draft needs no restore prompt. The new flow tells the main activity
            // instead, and the old flow does nothing more.
            if (realmDraft.isEmpty) {
                if (isNewNewsFeedEditor) {
                    _mainActivityUiEvent.emit(MainActivityUiEvent.EmptyDraft)
                }
                return
            }

            // A non-empty draft prompts a restore dialog after a 300 ms pause, on the editor's
            // flow or the activity's flow depending on isNewNewsFeedEditor.
            delay(300)
            if (!isNewNewsFeedEditor) {
                _uiEvent.emit(UiEvent.RestoreDialog)
            } else {
                _mainActivityUiEvent.emit(MainActivityUiEvent.RestoreDialog)
            }
        }

        /**
         * Parses the backgrounds list from a Remote Config JSON string. Gson returns null for an
         * empty string, and any parse exception becomes an empty list. In both cases nothing is
         * accepted, so the background relay keeps its earlier value, or none.
         */
        internal fun loadDefaultBackground() {
            val json =
                FirebaseRemoteConfig.getInstance().getString("default_newsfeed_images")
            val backgrounds: List<NewsFeedBackground>? =
                try {
                    Gson().fromJson<List<NewsFeedBackground>>(
                        json,
                        object : TypeToken<List<NewsFeedBackground>>() {}.type
                    )
                } catch (e: Exception) {
                    e.handle()
                    listOf<NewsFeedBackground>()
                }

            if (!backgrounds.isNullOrEmpty())
                defaultBackgroundImagesRelay.accept(backgrounds)
        }

        /**
         * Old flow: a draft with an image path is shown through the background LiveData; otherwise
         * it falls back to a default background.
         */
        private fun setupOldFlowBackground(
            newsFeedDraft: NewsFeedDraft,
            defaultBackgrounds: List<NewsFeedBackground>
        ): Job =
            viewModelScope.launch(Dispatchers.IO) {
                val imagePath = newsFeedDraft.imagePath
                if (!imagePath.isNullOrEmpty()) {
                    _backgroundImageUri.postValue(Uri.fromFile(File(imagePath)))
                } else {
                    setDefaultBackground(newsFeedDraft, defaultBackgrounds)
                }
            }

        /**
         * New flow: the same choice as the old flow, but the photo is sent as a SetPhotoBackGround
         * event instead of LiveData.
         */
        internal fun setupBackground(
            newsFeedDraft: NewsFeedDraft,
            defaultBackgrounds: List<NewsFeedBackground>
        ): Job =
            viewModelScope.launch(Dispatchers.IO) {
                val imagePath = newsFeedDraft.imagePath
                if (!imagePath.isNullOrEmpty()) {
                    _uiEvent.emit(UiEvent.SetPhotoBackGround(Uri.fromFile(File(imagePath))))
                } else {
                    setDefaultBackground(newsFeedDraft, defaultBackgrounds)
                }
            }

        /**
         * Picks a background when the draft has no image. If a default background has the draft's
         * attachmentId, the text-only background event is sent and the draft is left unchanged.
         * Otherwise the first background is applied and its attachmentId is written into the
         * draft. An empty list does nothing.
         */
        internal fun setDefaultBackground(
            newsFeedDraft: NewsFeedDraft,
            defaultBackgrounds: List<NewsFeedBackground>
        ) {
            val attachmentId = newsFeedDraft.attachmentId
            val backgroundWithAttachmentId = defaultBackgrounds.firstOrNull {
                it.attachmentId == attachmentId
            }

            when {
                backgroundWithAttachmentId != null -> {
                    // The returned Int is what SetTextBackGround carries to the view.
                    val textOnlyBgResId = ImageUtils.getTextOnlyBg(backgroundWithAttachmentId.attachmentId)
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.SetTextBackGround(textOnlyBgResId))
                    }
                }
                defaultBackgrounds.firstOrNull() != null -> {
                    // Its image URL, if present, goes to both the LiveData and the event, so
                    // either flow can show it.
                    val firstBackground = defaultBackgrounds.first()

                    firstBackground.imageUrl?.let {
                        _backgroundImageUri.postValue(Uri.parse(it))
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.SetPhotoBackGround(Uri.parse(it)))
                        }
                    }

                    newsFeedDraft.attachmentId = firstBackground.attachmentId
                    // Pushing the draft saves the new attachmentId, so the next load finds a match
                    // in the first branch.
                    newsFeedDraftRelay.accept(newsFeedDraft)
                }
            }
        }


        /**
         * Swaps the sticker over faces in the draft's original photo. The first tap clears the
         * notice flag, hides the hint and waits 200 ms. Loading is shown while the swap runs, and
         * every branch that reaches its end emits ChangeStickerLoading(false).
         */
        private fun changeSticker(realmDraft: NewsFeedDraft): Job =
            viewModelScope.launch {
                if (isStickerNoticeNotNoticed) {
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("HAS_NEWSFEED_STICKER_NOTICE", false)
                    editor.apply()
                    _uiEvent.emit(UiEvent.HideStickerHint)
                    delay(200)
                }

                _uiEvent.emit(UiEvent.ChangeStickerLoading(true))

                if (!realmDraft.originalImagePath.isNullOrEmpty()) {
                    val imageFile = File(realmDraft.originalImagePath!!)
                    if (imageFile.exists()) {
                        FaceDetectionUtils.changeSticker(
                            context,
                            imageFile
                        ) { coveredFaceFile, _, stickerId ->
                            val nextStickerId = stickerId.toInt()

                            // The callback is not a suspend function, so results are handled in a
                            // new coroutine. A null covered file leaves the draft unchanged and
                            // only ends the loading state.
                            viewModelScope.launch {
                                if (coveredFaceFile != null) {
                                    realmDraft.imagePath = coveredFaceFile.absolutePath
                                    realmDraft.stickerId = nextStickerId
                                    newsFeedDraftRelay.accept(realmDraft)
                                    if (isNewNewsFeedEditor) {
                                        _uiEvent.emit(UiEvent.SetPhotoBackGround(Uri.fromFile(coveredFaceFile)))
                                    } else {
                                        _backgroundImageUri.postValue(Uri.fromFile(coveredFaceFile))
                                    }
                                }
                                _uiEvent.emit(UiEvent.ChangeStickerLoading(false))
                            }
                        }
                    } else {
                        _uiEvent.emit(UiEvent.ChangeStickerLoading(false))
                    }
                } else {
                    _uiEvent.emit(UiEvent.ChangeStickerLoading(false))
                }
            }

        /**
         * Applies a photo the user picked. A file whose MIME type equals "gif", ignoring case, is
         * used as is. Any other file becomes the draft's original image and is passed to face
         * covering with the current stickerId. Both branches clear attachmentId, so the photo
         * takes the place of any default background.
         */
        internal suspend fun detectFace(realmDraft: NewsFeedDraft, selectedCroppedFile: File) {
            val fileUri = Uri.fromFile(selectedCroppedFile)
            val mimeType = ImageTakerUtils.getMimeType(context, fileUri)

            if (mimeType.equals("gif", true)) {
                // Without an originalImagePath, later sticker taps end at once with loading false,
                // so GIFs never get stickers.
                realmDraft.originalImagePath = null
                realmDraft.imagePath = selectedCroppedFile.absolutePath
                realmDraft.attachmentId = null
                newsFeedDraftRelay.accept(realmDraft)

                if (isNewNewsFeedEditor) {
                    _uiEvent.emit(UiEvent.SetPhotoBackGround(fileUri))
                } else {
                    _backgroundImageUri.postValue(fileUri)
                }
            } else {
                realmDraft.originalImagePath = selectedCroppedFile.absolutePath
                realmDraft.attachmentId = null
                // The draft is pushed, and so saved, with the original path before covering
                // starts. The covered file replaces imagePath only when the callback runs.
                newsFeedDraftRelay.accept(realmDraft)

                FaceDetectionUtils.coverFace(
                    context,
                    selectedCroppedFile,
                    realmDraft.stickerId
                ) { coveredFaceFile, hasFaceString, stickerId ->
                    val hasFace = hasFaceString.toInt()
                    val nextStickerId = stickerId.toInt()
                    realmDraft.imagePath = coveredFaceFile.absolutePath
                    realmDraft.stickerId = nextStickerId
                    newsFeedDraftRelay.accept(realmDraft)

                    if (isNewNewsFeedEditor) {
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.SetPhotoBackGround(Uri.fromFile(coveredFaceFile)))
                        }
                    } else {
                        _backgroundImageUri.postValue(Uri.fromFile(coveredFaceFile))
                    }

                    // The sticker hint appears only while the notice has not been seen and the
                    // callback reports more than zero faces.
                    if (isStickerNoticeNotNoticed && hasFace > 0) {
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.ShowStickerHint)
                        }
                    }
                }
            }
        }

        /**
         * Cycles through the default backgrounds on each palette tap. Starting from index 3 with
         * five backgrounds, taps pick 4, then 5 % 5 = 0, then 1. A background without an imageUrl
         * is skipped without changes, but the index still advances. A chosen one sets attachmentId
         * and clears imagePath.
         */
        private fun changeDefaultBackground(
            newsFeedDraft: NewsFeedDraft,
            defaultBackgrounds: List<NewsFeedBackground>
        ) {
            if (defaultBackgrounds.isNotEmpty()) {
                defaultBackgroundIndex++
                val backgroundDataList = defaultBackgrounds
                val background = backgroundDataList[defaultBackgroundIndex % backgroundDataList.size]
                background.imageUrl?.let {
                    newsFeedDraft.attachmentId = background.attachmentId
                    newsFeedDraft.imagePath = null
                    newsFeedDraftRelay.accept(newsFeedDraft)
                    if (isNewNewsFeedEditor) {
                        val textOnlyBgResId = ImageUtils.getTextOnlyBg(background.attachmentId)
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.SetTextBackGround(textOnlyBgResId))
                            _uiEvent.emit(UiEvent.UpdateSwitchTextOnlyViewColor(background.attachmentId))
                        }
                    } else {
                        _backgroundImageUri.postValue(Uri.parse(it))
                    }
                }
            }
        }

        /**
         * Stores the location before the network call, so a publish during geocoding already has
         * coordinates. The label joins city and district: "City, District", only "District"
         * without a city, and "" when both are missing. On any exception the location is cleared
         * and the unknown-location string is shown.
         */
        private fun geocode(me: Me, location: Location) {
            locationValue = location

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val geocode = geoRepository.doGeocoding(
                        location.latitude,
                        location.longitude,
                        me.selledexLanguage
                    )!!

                    locationValue = location
                    var value = geocode.city ?: ""
                    if (!geocode.district.isNullOrEmpty()) {
                        if (!geocode.city.isNullOrEmpty()) value += ", "
                        value += geocode.district
                    }
                    _location.postValue(value)
                } catch (e: Exception) {
                    locationValue = null
                    e.handle()
                    _location.postValue(
                        context.getString(R.string.newsfeed_text_unknown_location)
                    )
                }
            }
        }

        /**
         * Publishing needs a non-empty topic; otherwise only TopicSelectHint is sent. The request
         * runs on IO after PublishLoading, with the last known coordinates copied into the draft,
         * and the Result decides between PublishSuccess and PublishFailed.
         */
        private fun publish(realmDraft: NewsFeedDraft) {
            if (!realmDraft.topics.isNullOrEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    val publishResult: Result<*>
                    _uiEvent.emit(UiEvent.PublishLoading)

                    // Without a known location, lat and lng keep whatever values the draft already
                    // has.
                    locationValue?.let {
                        realmDraft.lat = it.latitude
                        realmDraft.lng = it.longitude
                    }

                    publishResult = newsFeedRepository.postNewsFeed(realmDraft)

                    when {
                        publishResult.isSuccess ->
                            _uiEvent.emit(UiEvent.PublishSuccess)
                        publishResult.isFailure ->
                            _uiEvent.emit(UiEvent.PublishFailed)
                    }
                }
            }
            else {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.TopicSelectHint)
                }
            }
        }

        override fun onCleared() {
            // Disposes all Rx subscriptions made in init; AndroidViewModel cancels
            // viewModelScope's coroutines separately when it is cleared.
            bag.clear()
            super.onCleared()
        }
    }
}
