/*
 * Drives a private-topic onboarding flow: answers, an image path and a submit trigger pass through
 * relays, and submitting calls the repository with the image path, then unlockTopic with the
 * returned id. A successful unlock stores a preview, and a later publish trigger turns that
 * preview into a saved draft. Only a successful submit pushes into previewRelay, which the publish
 * pipeline reads, so publishing relies on a submit having succeeded first. Progress reaches the
 * screen through uiEvents (next-button state, loading, next page, topic unlocked) and nextEvents,
 * and every relay subscription is held in disposables until onCleared.
 */
package me.selledex.uc.module.unlockTopic

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.o0
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showToastShort
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.model.TopicAnswer
import me.selledex.uc.model.UnlockResult
import me.selledex.uc.model.UnlockTopic
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

class TopicOnBoardingViewModel(
    application: Application,
    private val newsFeedRepository: NewsFeedRepository,
    private val meRepository: MeRepository,
    private val locationUtils: LocationProvider,
    private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), TopicOnBoardingHost {

    /**
     * Holds the unlock result and is exposed read-side as unlockResults; the shown code never
     * assigns it.
     */
    private val unlockResultLiveData = o0<UnlockResult>()

    /**
     * selfRef and eventRef both point at this instance and are what getActionViewModel and
     * getEventViewModel return.
     */
    val selfRef: TopicOnBoardingViewModel = this
    val eventRef: TopicOnBoardingViewModel = this
    private val textRelay = com.jakewharton.rxrelay3.b<String>()
    private val nextEvents = MutableSharedFlow<Unit>()
    private val surveyFillRelay = com.jakewharton.rxrelay3.c<Unit>()
    private val answersRelay = com.jakewharton.rxrelay3.b<List<TopicAnswer>>()
    private val imagePathRelay = com.jakewharton.rxrelay3.b<String>()
    private val submitRelay = com.jakewharton.rxrelay3.c<Unit>()
    private val publishRelay = com.jakewharton.rxrelay3.c<Unit>()
    /**
     * Carries every one-shot UI signal; all emits here suspend inside coroutines, so they happen
     * on viewModelScope.
     */
    private val uiEvents = MutableSharedFlow<TopicOnBoardingUiEvent>()
    private val previewState = o0<NewsFeedPreview>()
    /**
     * Collects every subscription made in init so onCleared can dispose them together.
     */
    private val disposables = io.reactivex.rxjava3.disposables.a()
    private val previewRelay = com.jakewharton.rxrelay3.b<NewsFeedPreview>()

    val unlockResults: o0<UnlockResult> = unlockResultLiveData
    val nextFlow: MutableSharedFlow<Unit> = nextEvents
    val previewLiveData: o0<NewsFeedPreview> = previewState
    val uiFlow: MutableSharedFlow<TopicOnBoardingUiEvent> = uiEvents

    init {
        // Records an analytics event for each emission of surveyFillRelay.
        disposables.a(
            surveyFillRelay
                .hide()
                .subscribe {
                    val context = appContext
                    Analytics.Tracker().trackEvent(context, "private_topic_survey_fill")
                }
        )
        // Records an analytics event each time an image path is pushed, so a second path pushed
        // later is counted again.
        disposables.a(
            imagePathRelay
                .hide()
                .subscribe {
                    val context = appContext
                    Analytics.Tracker().trackEvent(context, "private_topic_picture_upload")
                }
        )
        // Submit trigger paired with the entered text, the answers and the image path
        disposables.a(
            androidx.compose.ui.unit.m.e(
                androidx.compose.ui.unit.m.e(
                    androidx.compose.ui.unit.m.e(submitRelay, textRelay),
                    answersRelay
                ),
                imagePathRelay
            )
                .subscribe {
                    // The combined value nests as (((submit, text), answers), imagePath); each
                    // used part must be non-null or `!!` throws NullPointerException.
                    val imagePath = it.second!!
                    val topicTitle = it.first.first.second!!
                    val answers = it.first.second!!
                    val viewModel = this
                    viewModel.viewModelScope
                        .launch(this.dispatcher) {
                            // Disabling next and showing loading first keeps the user from
                            // starting a second submit while this one runs.
                            uiEvents.emit(TopicOnBoardingUiEvent.NextEnabledEvent(false))
                            uiEvents.emit(TopicOnBoardingUiEvent.LoadingEvent(true))
                            val uploadResult = newsFeedRepository.fetchFeedById(imagePath)
                            // On failure the UI is restored before the toast, and unlockTopic is
                            // never called.
                            if (uploadResult.isFailure) {
                                uiEvents.emit(TopicOnBoardingUiEvent.NextEnabledEvent(true))
                                uiEvents.emit(TopicOnBoardingUiEvent.LoadingEvent(false))
                                toastError(
                                    uploadResult.exceptionOrNull()!!,
                                    appContext,
                                    R.string.msg_newsfeed_editor_publish_failure
                                )
                                return@launch
                            }
                            val unlockTopic = UnlockTopic(title = topicTitle, answers = answers)
                            // getOrThrow cannot throw here because failure already returned; the
                            // returned id is still required to be non-null.
                            val attachmentId = uploadResult.getOrThrow().id!!
                            val unlockResult =
                                newsFeedRepository.unlockTopic(
                                    unlockTopic = unlockTopic,
                                    attachmentId = attachmentId,
                                )
                            // Next and loading are restored before the result check so both the
                            // failure and success paths leave the screen usable.
                            uiEvents.emit(TopicOnBoardingUiEvent.NextEnabledEvent(true))
                            uiEvents.emit(TopicOnBoardingUiEvent.LoadingEvent(false))
                            if (unlockResult.isFailure) {
                                toastError(
                                    unlockResult.exceptionOrNull()!!,
                                    appContext,
                                    R.string.dialog_text_description_phone_verify_default_error
                                )
                                return@launch
                            }
                            // A successful result can still carry null; then neither previewState
                            // nor previewRelay changes, but the move to the next step still
                            // happens.
                            val preview = unlockResult.getOrNull()
                            if (preview != null) {
                                previewState.i(preview)
                                // Pushing into previewRelay is what gives the publish pipeline a
                                // preview to combine with.
                                previewRelay.accept(preview)
                            }
                            // Launched without the injected dispatcher, so the step change runs in
                            // viewModelScope's default context.
                            viewModelScope.launch {
                                toNextCoroutine(selfRef)
                            }
                        }
                }
        )
        // Publish trigger paired with the entered text and the unlocked preview
        disposables.a(
            androidx.compose.ui.unit.m.e(
                androidx.compose.ui.unit.m.e(publishRelay, textRelay),
                previewRelay
            )
                .subscribe {
                    // Here the nesting is ((publish, text), preview); the entered text is sent as
                    // the draft's private key.
                    val privateKey = it.first.second!!
                    val preview = it.second!!
                    viewModelScope.launch(dispatcher) {
                        uiEvents.emit(TopicOnBoardingUiEvent.NextEnabledEvent(false))
                        uiEvents.emit(TopicOnBoardingUiEvent.LoadingEvent(true))
                        // With no known location, latitude and longitude fall back to 0.0 each.
                        val lastLocation = locationUtils.lastLocation
                        val draft = NewsFeedDraft.Builder()
                            .setText(preview.text.toString())
                            .setTopics(preview.topics)
                            .setVia("camera")
                            .setAttachmentId(preview.attachmentId)
                            .setImagePath(preview.imageUrl)
                            .setPrivateKey(privateKey)
                            .setPrivacy("public")
                            .setLat(lastLocation?.latitude ?: 0.0)
                            .setLng(lastLocation?.longitude ?: 0.0)
                            .build()
                        // The draft copies text, topics, attachment id and image URL from the
                        // unlocked preview, with via "camera" and privacy "public".
                        val result = newsFeedRepository.saveDraft(draft)
                        // Success reports the unlocked topics and leaves next disabled; failure
                        // only re-enables next so the user can retry.
                        if (result.isSuccess) {
                            androidx.camera.camera2.internal.compat.workaround.q.c("result", "success")
                                .trackEvent(appContext, "private_topic_preview_submit")
                            appContext.showToastShort(
                                appContext.getString(R.string.msg_newsfeed_editor_publish_success)
                            )
                            uiEvents.emit(TopicOnBoardingUiEvent.TopicUnlockedEvent(preview.topics))
                        } else {
                            androidx.camera.camera2.internal.compat.workaround.q.c("result", "fail")
                                .trackEvent(appContext, "private_topic_preview_submit")
                            appContext.showToastShort(
                                appContext.getString(R.string.msg_newsfeed_editor_publish_failure)
                            )
                            uiEvents.emit(
                                TopicOnBoardingUiEvent.NextEnabledEvent(
                                    true
                                )
                            )
                        }
                        // Loading is cleared after either branch.
                        uiEvents.emit(TopicOnBoardingUiEvent.LoadingEvent(false))
                    }
                }
        )
    }

    /**
     * Read on each use from the Application, so no Activity context is held.
     */
    private val appContext: Context
        get() = getApplication<Application>().applicationContext

    /**
     * Emits asynchronously, so the event reaches collectors after this call returns.
     */
    fun setNextEnabled(enabled: Boolean) {
        viewModelScope.launch {
            uiEvents.emit(TopicOnBoardingUiEvent.NextEnabledEvent(enabled))
        }
    }

    /**
     * Answers must reach answersRelay before submit for the submit pipeline to use them; the
     * next-page event follows in the same coroutine.
     */
    fun onAnswers(answers: ArrayList<TopicAnswer>) = viewModelScope.launch {
        answersRelay.accept(answers)
        uiEvents.emit(TopicOnBoardingUiEvent.NextPageEvent)
    }

    /**
     * Emits into nextEvents, which also backs the public nextFlow.
     */
    fun onNext() = viewModelScope.launch {
        nextEvents.emit(Unit)
    }

    override fun getEventViewModel(): TopicOnBoardingViewModel {
        return eventRef
    }

    override fun getActionViewModel(): TopicOnBoardingViewModel {
        return selfRef
    }

    /**
     * Disposing stops all relay pipelines; coroutines already launched in viewModelScope are
     * cancelled by the framework when the view model is cleared.
     */
    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
