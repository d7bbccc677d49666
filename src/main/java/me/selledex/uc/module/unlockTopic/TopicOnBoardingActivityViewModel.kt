/*
 * Runs the steps of unlocking a private topic: the screen pushes a private key, survey answers and
 * an image path into Rx relays, a preview tap uploads the image and fetches a news feed preview,
 * and a post tap publishes that preview. The init block wires the relays together with
 * withLatestFrom, so each tap uses the latest stored values. Results go back to the screen through
 * LiveData and through the uiEvent SharedFlow. A post tap does nothing until a preview has
 * succeeded, and a preview tap does nothing until the key, answers and image have each been given.
 */
package me.selledex.uc.module.unlockTopic

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.model.TopicAnswer
import me.selledex.uc.model.UnlockResult
import me.selledex.uc.model.UnlockTopic
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import javax.inject.Inject

interface TopicOnBoardingActivityViewModel {
    interface Inputs {
        fun onUnlockResult(unlockResult: UnlockResult)
        fun onPrivateKey(privateKey: String)
        fun onAnswers(qas: List<TopicAnswer>)
        fun onImage(path: String)
        fun onNext()
        fun setNextButton(isEnabled: Boolean)
        fun toNext()
        fun onFillQuestionEvent()
        fun onNextPreview()
        fun onPost()
    }
    interface Outputs {
        val unlockResult: LiveData<UnlockResult>
        val onNextFlow: SharedFlow<Unit>
        val newsFeedPreview: LiveData<NewsFeedPreview>
        val uiEvent: SharedFlow<UiEvent>
    }
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * SetNextButton and SetLoading are always emitted as a pair around network work, so the screen
     * can lock its controls while a request runs.
     */
    sealed class UiEvent {
        object ToNext: UiEvent()
        class SetLoading(val isLoading: Boolean): UiEvent()
        class SetNextButton(val isEnabled: Boolean): UiEvent()
        class Finish(val topicId: String?): UiEvent()
    }

    /**
     * The class implements Inputs, Outputs and Type at once, so inputs and outputs both return
     * this same instance.
     */
    class ViewModel(application: Application): AndroidViewModel(application), TopicOnBoardingActivityViewModel.Inputs, TopicOnBoardingActivityViewModel.Outputs, TopicOnBoardingActivityViewModel.Type {

        /**
         * Both repositories are field-injected by the first line of init, so no property
         * initializer may read them.
         */
        @Inject
        lateinit var meRepository: MeRepository
        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository


        private val context: Context get() = getApplication<Application>().applicationContext

        /// -------------------- Type --------------------
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /// -------------------- Inputs --------------------
        override fun onUnlockResult(unlockResult: UnlockResult) {
            // postValue allows this call from any thread, and LiveData keeps only the newest
            // result.
            _onUnlockResult.postValue(unlockResult)
        }
        private val _onUnlockResult = MutableLiveData<UnlockResult>()
        override fun onPrivateKey(privateKey: String) {
            _onPrivateKey.accept(privateKey)
        }
        /**
         * A BehaviorRelay keeps the last key, so a preview tap still sees a key that was set long
         * before it.
         */
        private val _onPrivateKey = BehaviorRelay.create<String>()
        override fun onNext() {
            // MutableSharedFlow() has no replay or buffer, so an emit with no collector is lost,
            // and with collectors it suspends until all of them receive it.
            viewModelScope.launch {
                _onNextFlow.emit(Unit)
            }
        }
        private val _onNextFlow = MutableSharedFlow<Unit>()

        override fun setNextButton(isEnabled: Boolean) {
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.SetNextButton(isEnabled))
            }
        }

        override fun toNext() {
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.ToNext)
            }
        }

        override fun onFillQuestionEvent() {
            _onFillQuestionEvent.accept(Unit)
        }
        /**
         * A PublishRelay does not replay, so only calls made after the init subscriptions are
         * counted.
         */
        private val _onFillQuestionEvent = PublishRelay.create<Unit>()

        override fun onAnswers(qas: List<TopicAnswer>) {
            viewModelScope.launch {
                // The answers are stored before ToNext is emitted, so the next step can already
                // combine them.
                _onAnswers.accept(qas)
                _uiEvent.emit(UiEvent.ToNext)
            }
        }
        private val _onAnswers = BehaviorRelay.create<List<TopicAnswer>>()

        override fun onImage(path: String) {
            _onImage.accept(path)
        }
        private val _onImage = BehaviorRelay.create<String>()

        override fun onNextPreview() {
            _onNextPreview.accept(Unit)
        }
        private val _onNextPreview = PublishRelay.create<Unit>()

        override fun onPost() {
            _onPost.accept(Unit)
        }
        private val _onPost = PublishRelay.create<Unit>()

        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _newsFeedPreview = MutableLiveData<NewsFeedPreview>()

        private val disposeBag = CompositeDisposable()

        /**
         * Holds the last successful preview for the post chain; it stays empty until postAttach
         * gets a preview back.
         */
        private val newsFeedPreviewReplay = BehaviorRelay.create<NewsFeedPreview>()

        init {
            SelledexApplication.component.inject(this)

            // Because of take(1), this event is logged once per ViewModel, however many times the
            // survey is filled.
            _onFillQuestionEvent
                .take(1)
                .subscribe {
                    Analytics.Builder().logEvent(context, "private_topic_survey_fill")
                }
                .disposeBy(disposeBag)

            // Only the first image path is logged; later paths still replace the stored value used
            // by preview.
            _onImage
                .take(1)
                .subscribe {
                    Analytics.Builder().logEvent(context, "private_topic_picture_upload")
                }
                .disposeBy(disposeBag)

            // The tuples nest left to right as (((tap, key), answers), image), so the key is
            // it.first.first.second. A tap is dropped when any of the three relays has not emitted
            // yet.
            _onNextPreview
                .withLatestFrom(_onPrivateKey)
                .withLatestFrom(_onAnswers)
                .withLatestFrom(_onImage)
                .subscribe {
                    val path = it.second
                    val privateKey = it.first.first.second
                    val answers = it.first.second
                    postAttach(path, privateKey, answers)
                }
                .disposeBy(disposeBag)

            // The tuple is ((tap, key), preview). Nothing happens until newsFeedPreviewReplay
            // holds a preview.
            _onPost
                .withLatestFrom(_onPrivateKey)
                .withLatestFrom(newsFeedPreviewReplay)
                .subscribe {
                    post(it.first.second, it.second)
                }
                .disposeBy(disposeBag)
        }

        /// -------------------- Outputs --------------------
        override val unlockResult: LiveData<UnlockResult> = _onUnlockResult
        override val onNextFlow: SharedFlow<Unit> = _onNextFlow
        override val newsFeedPreview: LiveData<NewsFeedPreview> = _newsFeedPreview
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        /**
         * Runs on Dispatchers.IO. The button is disabled and loading is shown before the upload,
         * and both are restored on every path, whether the upload or the preview succeeds or
         * fails.
         */
        private fun postAttach(path: String, privateKey: String, answers: List<TopicAnswer>) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetNextButton(false))
                _uiEvent.emit(UiEvent.SetLoading(true))
                val attach = newsFeedRepository.postAttachment(path)
                when {
                    attach.isFailure -> {
                        _uiEvent.emit(UiEvent.SetNextButton(true))
                        _uiEvent.emit(UiEvent.SetLoading(false))
                        context.toastLong(attach.exceptionOrNull()!!.errorString(context.getString(R.string.msg_newsfeed_editor_publish_failure)))
                    }
                    else -> {
                        val topic = UnlockTopic(
                            privateKey,
                            answers.toMutableList()
                        )
                        // The preview request is tied to the uploaded file through the attachment
                        // id from the upload result.
                        val preview = newsFeedRepository.getPreview(topic, attach.getOrThrow().id!!)
                        _uiEvent.emit(UiEvent.SetNextButton(true))
                        _uiEvent.emit(UiEvent.SetLoading(false))
                        if (preview.isSuccess) {
                            // If a success carries a null value, nothing is stored, yet toNext
                            // still runs.
                            preview.getOrNull()?.let { feed ->
                                _newsFeedPreview.postValue(feed)
                                newsFeedPreviewReplay.accept(feed)
                            }
                            // toNext starts a separate coroutine, so ToNext can arrive after the
                            // events that follow it here.
                            toNext()
                        } else if(preview.isFailure) {
                            context.toastLong(preview.exceptionOrNull()!!.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                        }
                    }
                }
            }
        }

        /**
         * Builds a public draft from the stored preview, adding the key and the last known
         * location, and submits it on Dispatchers.IO.
         */
        private fun post(privateKey: String, newsFeedPreview: NewsFeedPreview) {
            viewModelScope.launch(
                Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetNextButton(false))
                _uiEvent.emit(UiEvent.SetLoading(true))
                // With no last known location, the draft gets 0.0 for both latitude and longitude.
                val location = LocationUtils.instance.lastLocation
                val draft = NewsFeedDraft.Builder()
                    .setText(newsFeedPreview.text.toString())
                    .setTopics(newsFeedPreview.topics)
                    .setVia("camera")
                    .setAttachmentId(newsFeedPreview.attachmentId)
                    .setImagePath(newsFeedPreview.imageUrl)
                    .setPrivateKey(privateKey)
                    .setPrivacy("public")
                    .setLat(location?.latitude ?: 0.0)
                    .setLng(location?.longitude ?: 0.0)
                    .build()

                val result = newsFeedRepository.postNewsFeed(draft)
                if(result.isSuccess) {
                    Analytics.Builder()
                        .setEventProperty("result", "success")
                        .logEvent(context, "private_topic_preview_submit")
                    context.toast(context.getString(R.string.msg_newsfeed_editor_publish_success))
                    // Finish carries the preview's topics value as the topic id. After success the
                    // Next button stays disabled.
                    _uiEvent.emit(UiEvent.Finish(newsFeedPreview.topics))
                } else if(result.isFailure) {
                    Analytics.Builder()
                        .setEventProperty("result", "fail")
                        .logEvent(context, "private_topic_preview_submit")
                    context.toast(context.getString(R.string.msg_newsfeed_editor_publish_failure))
                    // Only a failure re-enables the button, so the user can try to post again.
                    _uiEvent.emit(UiEvent.SetNextButton(true))
                }
                // Loading is cleared after either outcome.
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        override fun onCleared() {
            // Clearing the bag ends every relay subscription, so a late tap can no longer start an
            // upload or a post.
            disposeBag.clear()
            super.onCleared()
        }
    }
}
