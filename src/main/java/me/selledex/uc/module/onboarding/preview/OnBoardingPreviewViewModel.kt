/*
 * Turns screen events into a single post of the onboarding news feed preview, reporting progress
 * to the screen through uiEvent. onSetMe and onResume drive getPreview, which fetches a preview
 * from the photo id saved in shared preferences and caches it in newsFeedPreviewRelay. onPost
 * takes that cached preview and publishes it through post. A successful post, or a failure
 * carrying code 11047, clears the saved photo keys and runs updateMe, which ends with Finish.
 */
package me.selledex.uc.module.onboarding.preview

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

interface OnBoardingPreviewViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {

        fun onPost()
        fun onResume()
        fun onSetMe()
    }

    interface Outputs {

        val uiEvent: SharedFlow<UiEvent>
    }

    /**
     * Commands for the screen; SetPreview and SetNextButton(true) arrive together once a preview
     * loads, and Retry signals a failed preview load.
     */
    sealed class UiEvent {
        class SetNextButton(val isEnabled: Boolean) : UiEvent()
        class SetPreview(val preview: NewsFeedPreview) : UiEvent()
        class SetLoading(val isLoading: Boolean) : UiEvent()

        object Finish : UiEvent()
        object Retry : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * A BehaviorRelay keeps the last onSetMe signal, so every later resume still passes the
         * withLatestFrom gate below.
         */
        private val onSetMe = BehaviorRelay.create<Unit>()
        private val onResume = PublishRelay.create<Unit>()
        private val onPost = PublishRelay.create<Unit>()

        /**
         * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
         * suspends until current collectors take the value.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private val disposeBag = CompositeDisposable()
        /**
         * Holds only the last successfully loaded preview; onPost reads from it and never loads
         * one itself.
         */
        private val newsFeedPreviewRelay = BehaviorRelay.create<NewsFeedPreview>()

        init {
            SelledexApplication.component.inject(this)

            // Resumes before the first onSetMe are dropped; after it, each resume reloads the
            // preview.
            onResume
                .withLatestFrom(onSetMe)
                .subscribe {
                    getPreview()
                }
                .disposeBy(disposeBag)

            // Taps within one second of an accepted tap are ignored, and taps before any preview
            // has loaded are dropped by withLatestFrom.
            onPost
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .withLatestFrom(newsFeedPreviewRelay)
                .map { it.second }
                .subscribe { post(it) }
                .disposeBy(disposeBag)
        }

        private val context: Context
            get() = getApplication<Application>().applicationContext

        private fun getPreview() = viewModelScope.launch(Dispatchers.IO) {
            // A missing stored attachment id is passed as an empty string.
            val photoId =
                context.getSelledexSharedPreferences().getString("ON_BOARDING_ATTACHMENT_ID", null) ?: ""
            newsFeedRepository.getPreview(
                unlockTopic = null,
                attachmentId = photoId
            ).onFailure {
                context.toastLong(
                    it.errorString(
                        context.getString(R.string.dialog_text_description_phone_verify_default_error)
                    )
                )
                // On failure, no preview is cached, so onPost stays inert until a later load
                // succeeds.
                _uiEvent.emit(UiEvent.Retry)
            }.onSuccess { preview ->
                _uiEvent.emit(UiEvent.SetNextButton(true))
                _uiEvent.emit(UiEvent.SetPreview(preview))
                newsFeedPreviewRelay.accept(preview)
            }
        }

        private fun post(newsFeedPreview: NewsFeedPreview) = viewModelScope.launch(Dispatchers.IO) {

            // The button is disabled and loading is shown before the request, so the screen blocks
            // re-posting while it runs.
            _uiEvent.emit(UiEvent.SetNextButton(false))
            _uiEvent.emit(UiEvent.SetLoading(true))
            newsFeedRepository.postNewsFeed(
                draft = NewsFeedDraft.Builder()
                    .setText(newsFeedPreview.text.toString())
                    .setTopics(newsFeedPreview.topics)
                    .setVia("onBoarding")
                    .setAttachmentId(newsFeedPreview.attachmentId)
                    .setImagePath(newsFeedPreview.imageUrl)
                    .setPrivacy("public")
                    .build()
            ).onSuccess {
                context.toast(context.getString(R.string.msg_newsfeed_editor_publish_success))

                // Both onboarding photo keys are cleared, so a later getPreview reads no stored
                // attachment id.
                context.getSelledexSharedPreferences().edit {
                    putString("ON_BOARDING_UPLOAD_PHOTO_PATH", null)
                    putString("ON_BOARDING_ATTACHMENT_ID", null)
                }
                updateMe()

            }.onFailure {

                // A SelledexHttpException with code 11047 is handled like success: the keys are
                // cleared and updateMe runs, skipping the error toast and the button re-enable
                // below.
                if (it is SelledexHttpException) {
                    if (it.code == 11047) {
                        context.getSelledexSharedPreferences().edit {
                            putString("ON_BOARDING_UPLOAD_PHOTO_PATH", null)
                            putString("ON_BOARDING_ATTACHMENT_ID", null)
                        }
                        updateMe()
                        return@onFailure
                    }
                }

                // Any other failure restores the button, hides loading and shows the server
                // message, or the default publish-failure text.
                _uiEvent.emit(UiEvent.SetNextButton(true))
                _uiEvent.emit(UiEvent.SetLoading(false))
                context.toastLong(
                    it.errorString(
                        context.getString(R.string.msg_newsfeed_editor_publish_failure)
                    )
                )
            }
        }

        /**
         * Called only after a post is taken as done; it emits SetLoading(false) and Finish after
         * meRepository.updateMe returns.
         */
        private suspend fun updateMe() {
            meRepository.updateMe(force = true)
            _uiEvent.emit(UiEvent.SetLoading(false))
            _uiEvent.emit(UiEvent.Finish)
        }

        override fun onSetMe() = onSetMe.accept(Unit)

        override fun onResume() = onResume.accept(Unit)

        override fun onPost() = onPost.accept(Unit)
    }
}
