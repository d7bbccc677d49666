/*
 * Uploads the onboarding photo whose file path sits in shared preferences, and drives the screen
 * through a one-way event stream. The screen calls inputs.onUpload() and collects outputs.uiEvent.
 * During the upload the next button is disabled and loading is shown, and both are restored once
 * the repository answers. Success stores the returned attachment id and emits Next, while failure
 * clears the stored path and shows a toast.
 */
package me.selledex.uc.module.onboarding.selectPhoto

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.remote.repository.NewsFeedRepository

interface OnBoardingSelectPhotoViewModel {
    sealed class UiEvent {
        class SetNextButton(val isEnabled: Boolean): UiEvent()
        object Next: UiEvent()
        class SetLoading(val isLoading: Boolean): UiEvent()
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        fun onUpload()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    class ViewModel(application: Application): AndroidViewModel(application),
        Inputs, Outputs, Type {

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * With no replay or buffer, events emitted while nothing collects are dropped, and emit
         * suspends until every active collector takes the event.
         */
        private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        init {
            // Fills the lateinit repository; onUpload would throw if it ran before this.
            SelledexApplication.component.inject(this)
        }

        private val context: Context
            get() = getApplication<Application>().applicationContext

        override fun onUpload() {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetNextButton(false))
                _uiEvent.emit(UiEvent.SetLoading(true))
                // A missing key and a stored null both become an empty path, which is still handed
                // to postAttachment.
                val filePath = context.getSelledexSharedPreferences()
                    .getString("ON_BOARDING_UPLOAD_PHOTO_PATH", "") ?: ""
                val result = newsFeedRepository.postAttachment(filePath)
                // Re-enabled before the result is checked, so the user can retry after any
                // outcome.
                _uiEvent.emit(UiEvent.SetNextButton(true))
                _uiEvent.emit(UiEvent.SetLoading(false))
                if (result.isSuccess) {
                    // A success carrying a null value stores nothing and emits no Next.
                    result.getOrNull()?.let {
                        context.getSelledexSharedPreferences().edit {
                            putString("ON_BOARDING_ATTACHMENT_ID", it.id)
                        }
                        _uiEvent.emit(UiEvent.Next)
                    }
                } else if (result.isFailure) {
                    // Forget the selected photo so the user picks it again
                    context.getSelledexSharedPreferences().edit {
                        putString("ON_BOARDING_UPLOAD_PHOTO_PATH", null)
                    }
                    context.toastLong(
                        result.exceptionOrNull()!!.errorString(context.getString(R.string.msg_newsfeed_editor_publish_failure))
                    )
                }
            }
        }
    }
}
