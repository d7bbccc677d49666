/*
 * Backs the news-feed post editor by turning UI input, pushed through the relays exposed as
 * EditorRelayHub, into edits of one draft held in draftRelay. Each input handler receives its
 * value paired with a draft, mutates that draft in place and pushes it back into draftRelay, whose
 * own subscriber hands every new draft to saveDraft. Loading and saving drafts and media,
 * geocoding and publishing run in viewModelScope coroutines on Dispatchers.IO, and results reach
 * the UI through LiveData, BehaviorRelays and shared flows. The monetization, Threads and Twitter
 * choices are also written to SharedPreferences. On creation it fetches the current user and the
 * topic list to seed meUpdates and topicsRelay.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import androidx.compose.ui.unit.m
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.w
import io.reactivex.rxjava3.internal.operators.observable.z
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.Topic
import me.selledex.uc.network.RetrofitHolder
import me.selledex.uc.remote.repository.GeocodingRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.RemoteDataSource
import java.io.File
import java.util.concurrent.TimeUnit

class NewsFeedEditorViewModel(
    application: Application,
    sharedPreferences: SharedPreferences,
    private val meRepository: MeRepository,
    private val geoRepository: GeocodingRepository,
    private val topicRepository: RemoteDataSource,
    private val newsFeedRepository: NewsFeedRepository,
    errorConverter: RetrofitHolder,
    private val locationUtils: LocationProvider
) : AndroidViewModel(application), EditorRelayHub, NewsFeedEditorComponent {

    /**
     * Set back to TEXT_ONLY whenever a shuffle applies a background; no other write to it appears
     * in this class.
     */
    private var mediaMode = MediaType.TEXT_ONLY
    /**
     * Incremented before the modulo on each shuffle, so the first shuffle lands on index 4 of the
     * background list, not 3.
     */
    private var backgroundIndex = 3
    /**
     * Written by the location handler each time it receives a location.
     */
    private var lastLocation: Location? = null

    /**
     * Both overrides return this object, so callers using either interface reach the same relays
     * and state.
     */
    override val editorViewModel: NewsFeedEditorViewModel = this
    override val dataSource: EditorRelayHub = this

    /**
     * Exposed as cancelRelay; its emissions feed the location pipeline in init.
     */
    private val cancelRelayPublisher = PublishRelay.create<Unit>()

    /**
     * The Boolean and the two strings are passed unchanged to loadDraft as its three arguments.
     */
    private val publishRequests = PublishRelay.create<Pair<Boolean, Pair<String, String>>>()
    private val publishThreadsChanges = PublishRelay.create<Boolean>()
    private val reloadRequests = PublishRelay.create<Unit>()
    private val shuffleRequests = PublishRelay.create<Unit>()
    private val imageFileChanges = PublishRelay.create<File>()
    private val videoFileChanges = PublishRelay.create<File>()
    private val privacyChanges = PublishRelay.create<String>()
    private val monetizationChanges = PublishRelay.create<String>()
    private val publishTwitterChanges = PublishRelay.create<Boolean>()
    private val textChanges = PublishRelay.create<String>()
    /**
     * A BehaviorRelay keeps the latest page index, so combineLatest can pair it with a topic list
     * that arrives later.
     */
    private val topicIndexChanges = BehaviorRelay.create<Int>()
    private val draftRefreshes = PublishRelay.create<Unit>()
    private val meUpdates = BehaviorRelay.create<Me>()
    private val textBuffer = MutableLiveData<String>()
    private val imageUriLiveData = MutableLiveData<Uri>()
    private val videoUriLiveData = MutableLiveData<Uri>()
    private val backgroundLiveData = MutableLiveData<NewsFeedBackground>()
    private val textLiveData = MutableLiveData<String>()
    private val topicsRelay = BehaviorRelay.create<List<Topic>>()
    private val selectedTopicRelay = BehaviorRelay.create<Topic>()
    private val draftLiveData = MutableLiveData<NewsFeedDraft>()
    /**
     * MutableSharedFlow is created with no replay, so values emitted while nothing collects are
     * not kept for later collectors.
     */
    private val uiEvents = MutableSharedFlow<EditorUiEvent>()
    private val navigationEvents = MutableSharedFlow<NewsFeedEditorState>()

    val meChanges: BehaviorRelay<Me> = meUpdates
    val bufferedText: MutableLiveData<String> = textBuffer
    val imageUri: MutableLiveData<Uri> = imageUriLiveData
    val videoUri: MutableLiveData<Uri> = videoUriLiveData
    val background: MutableLiveData<NewsFeedBackground> = backgroundLiveData
    val draftText: MutableLiveData<String> = textLiveData
    val topics: BehaviorRelay<List<Topic>> = topicsRelay
    val selectedTopic: BehaviorRelay<Topic> = selectedTopicRelay
    val draftData: MutableLiveData<NewsFeedDraft> = draftLiveData
    val uiEventFlow: MutableSharedFlow<EditorUiEvent> = uiEvents
    val navigationEventFlow: MutableSharedFlow<NewsFeedEditorState> = navigationEvents

    /**
     * Every accept, including those from the handlers below, reaches the saveDraft subscriber, and
     * new subscribers receive the latest draft first.
     */
    private val draftRelay = BehaviorRelay.create<NewsFeedDraft>()
    private val backgroundsRelay = BehaviorRelay.create<List<NewsFeedBackground>>()
    /**
     * Only combined with backgroundsRelay below; loadDraftMedia runs once both relays have emitted
     * and again whenever either emits.
     */
    private val draftEditRelay = PublishRelay.create<NewsFeedDraft>()
    private val preferences = sharedPreferences
    /**
     * Holds every subscription made in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * The application context outlives any single screen, so holding it in the view model does not
     * keep an activity alive.
     */
    val appContext: Context
        get() = getApplication<Application>().applicationContext

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }

    init {
        // Each saveDraft call runs in its own coroutine, so several rapid edits can produce saves
        // that overlap.
        disposables.a(draftRelay.subscribe { draft ->
            viewModelScope.launch(Dispatchers.IO) { saveDraft(draft) }
        })

        disposables.a(z(publishRequests).subscribe { request ->
            viewModelScope.launch(Dispatchers.IO) {
                loadDraft(request.first, request.second.first, request.second.second)
            }
        })
        // The draft text, with null replaced by an empty string, is passed to textLiveData.
        disposables.a(m.e(w(publishRequests), draftRelay).subscribe { textLiveData.i(it.second.text ?: "") })
        disposables.a(
            z(Observable.combineLatest(draftEditRelay, backgroundsRelay) { draft, backgrounds -> draft to backgrounds })
                .subscribe { draftWithBackgrounds ->
                    viewModelScope.launch(Dispatchers.IO) { loadDraftMedia(draftWithBackgrounds) }
                }
        )

        // Unlike the other handlers, changeSticker is launched without a dispatcher, so it runs on
        // viewModelScope's main dispatcher.
        disposables.a(m.e(reloadRequests, draftRelay).subscribe { pair ->
            viewModelScope.launch { changeSticker(pair.second) }
        })

        disposables.a(m.e(imageFileChanges, draftRelay).subscribe { pair ->
            viewModelScope.launch(Dispatchers.IO) { saveImage(pair) }
        })

        disposables.a(m.e(videoFileChanges, draftRelay).subscribe { pair ->
            viewModelScope.launch(Dispatchers.IO) { saveVideo(pair.first, pair.second) }
        })
        // Cycles to the next background and turns the draft back into a text-only post
        disposables.a(m.e(m.e(shuffleRequests, backgroundsRelay), draftRelay).subscribe {
            // The pair's first element is itself a pair of the shuffle trigger and the background
            // list, so the list sits at it.first.second.
            val draft = it.second
            val bgList = it.first.second
            val bgSize = bgList.size

            // An empty background list ignores the shuffle and leaves backgroundIndex unchanged.
            if (bgSize > 0) {
                // Example: with 5 backgrounds and backgroundIndex at 3, the first shuffle picks 4
                // % 5 = 4 and the next picks 5 % 5 = 0; the counter itself keeps growing and never
                // wraps.
                val bgIndex = ++backgroundIndex % bgSize

                val newBackground = bgList[bgIndex]

                // A background without an imageUrl is skipped, but the index has already advanced,
                // so the next shuffle moves past it.
                if (newBackground.imageUrl != null) {
                    draft.setAttachmentId(newBackground.attachmentId)

                    // All image and video paths are cleared so the chosen background replaces any
                    // attached media.
                    draft.setOriginalImagePath(null)
                    draft.setImagePath(null)
                    draft.setVideoPath(null)

                    // A text-only draft does not keep the iapBlur monetization type; it is changed
                    // to iapOnly.
                    if (draft.isTextOnly && draft.monetizationType == "iapBlur") {
                        draft.setMonetizationType("iapOnly")
                    }

                    draftRelay.accept(draft)
                    mediaMode = MediaType.TEXT_ONLY
                    viewModelScope.launch(Dispatchers.IO) {
                        switchTextOnlyBg(newBackground)
                    }
                }
            }
        })

        // Writes the typed text into the draft and re-emits the draft, which reaches saveDraft
        // through draftRelay.
        disposables.a(m.e(w(textChanges).n(1L, TimeUnit.SECONDS, Schedulers.b), draftRelay).subscribe {
            val draft = it.second
            draft.setText(it.first)
            draftRelay.accept(draft)
        })

        // Values arrive through the relay exposed as placeIdRelay and are stored with setPrivacy.
        disposables.a(m.e(privacyChanges, draftRelay).subscribe {
            val draft = it.second
            draft.setPrivacy(it.first)
            draftRelay.accept(draft)
        })

        disposables.a(m.e(monetizationChanges, draftRelay).subscribe {
            val draft = it.second
            val type = it.first
            draft.setMonetizationType(type)
            draftRelay.accept(draft)
            // apply commits the preference in the background; the stored value is the most recent
            // type chosen.
            val editor = preferences.edit()
            editor.putString("MONETIZATION_TYPE", type)
            editor.apply()
        })
        disposables.a(m.e(publishThreadsChanges, draftRelay).subscribe {
            val value = it.first
            val draft = it.second
            draft.setPublishThreads(value)
            draftRelay.accept(draft)
            val editor = preferences.edit()
            editor.putBoolean("PUBLISH_THREADS", value)
            editor.apply()
        })
        disposables.a(m.e(publishTwitterChanges, draftRelay).subscribe {
            val value = it.first
            val draft = it.second
            draft.setPublishTwitter(value)
            draftRelay.accept(draft)
            val editor = preferences.edit()
            editor.putBoolean("PUBLISH_TWITTER", value)
            editor.apply()
        })

        disposables.a(
            m.e(
                Observable.combineLatest(topicIndexChanges, topicsRelay) { index, topicList -> topicList[index] },
                draftRelay
            ).subscribe {
                val topic = it.first
                val draft = it.second
                draft.setTopics(topic.id)
                draftRelay.accept(draft)
                // The topic id is written to the draft before selectedTopicRelay is told, so
                // observers of the selection see a draft that already carries it.
                selectedTopicRelay.accept(topic)
            })

        // Emissions on saveRelay do not save the draft; they hand it to publishNewsFeed.
        disposables.a(m.e(draftRefreshes, draftRelay).subscribe {
            val draft = it.second
            viewModelScope.launch(Dispatchers.IO) { publishNewsFeed(draft) }
        })

        // Combines the location refresh trigger with the current user and location
        disposables.a(
            Observable.c(z(cancelRelayPublisher), z(meUpdates), z(locationUtils.locationRelay)) { _, me, location ->
                me to location
            }.subscribe {
                // The trigger value is dropped; only the user and the location reach
                // geocodeLocation.
                val me = it.first
                val loc = it.second
                lastLocation = loc
                viewModelScope.launch(Dispatchers.IO) { geocodeLocation(loc, me) }
            })

        viewModelScope.launch(Dispatchers.IO) {
            val me = meRepository.getMe()
            // A null user leaves meUpdates without a value, but the topic request below still
            // runs.
            if (me != null) {
                meUpdates.accept(me)
            }
            // The topic list comes from refreshToken and is sent to topicsRelay, where the
            // page-index handler picks it up.
            val freshTopics = topicRepository.refreshToken()
            topicsRelay.accept(freshTopics)
        }
    }

    /**
     * These overrides map the interface's relay names onto the private relays subscribed in init,
     * so a value sent through any of them reaches the matching handler.
     */
    override val cancelRelay: PublishRelay<Unit> = cancelRelayPublisher
    /**
     * Values sent here are handled as privacy changes.
     */
    override val placeIdRelay: PublishRelay<String> = privacyChanges
    override val publishRequestRelay: PublishRelay<Pair<Boolean, Pair<String, String>>> = publishRequests
    override val monetizationRelay: PublishRelay<String> = monetizationChanges

    /**
     * Files sent here go to saveVideo.
     */
    override val fileRelay: PublishRelay<File> = videoFileChanges
    override val text: PublishRelay<String> = textChanges
    override val resetRelay: PublishRelay<Unit> = reloadRequests

    override val imageFile: PublishRelay<File> = imageFileChanges

    /**
     * Booleans sent here set the draft's Threads flag and the PUBLISH_THREADS preference.
     */
    override val enabledRelay: PublishRelay<Boolean> = publishThreadsChanges
    override val twitterEnabledRelay: PublishRelay<Boolean> = publishTwitterChanges
    override val saveRelay: PublishRelay<Unit> = draftRefreshes

    override val shuffleRelay: PublishRelay<Unit> = shuffleRequests

    /**
     * Page numbers sent here are treated as indexes into the topic list.
     */
    override val pageRelay: BehaviorRelay<Int> = topicIndexChanges
}
