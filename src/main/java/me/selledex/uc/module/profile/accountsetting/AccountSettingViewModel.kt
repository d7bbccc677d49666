/*
 * Holds the user's Me in LiveData and runs a third-party bind, reporting progress as
 * UiEvent.LoadingEvent on eventFlow and results as toasts. Each call launches on viewModelScope
 * with the injected dispatcher, so the work stops when the ViewModel is cleared. A successful bind
 * refreshes Me through updateMe, which also clears the loading state. The extension functions use
 * eventFlow, authRepository, appContextOf and updateMe in the same way.
 */
package me.selledex.uc.module.profile.accountsetting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.manager.LivenessLauncher
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MeRepository2

class AccountSettingViewModel(
  application: Application,
  private val meRepository: MeRepository,
  val authRepository: MeRepository2,
  val customLoginManager: LivenessLauncher,
  private val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application), ViewModelHolder {
  
  /**
   * Set by getFarcasterDeepLink from the refreshToken result, and null until that call succeeds.
   */
  var signerUuid: String? = null
  
  /**
   * inputs, outputs, viewModel and altViewModel all return this same instance.
   */
  val inputs: AccountSettingViewModel = this
  
  val outputs: AccountSettingViewModel = this
  
  override val viewModel: AccountSettingViewModel = this
  
  override val altViewModel: AccountSettingViewModel = this
  
  private val meLiveData = MutableLiveData<Me>()
  
  /**
   * This flow has no replay or buffer, so emit waits for collectors, and an event emitted while
   * none is collecting, such as during init, is lost.
   */
  val eventFlow = MutableSharedFlow<UiEvent>()
  
  val meState: MutableLiveData<Me> = meLiveData
  
  val eventFlowAlias: MutableSharedFlow<UiEvent> = eventFlow
  
  init {
    updateMe(false)
  }
  
  fun bindWorld(fid: String) {
    viewModelScope.launch(dispatcher) {
      eventFlow.emit(UiEvent.LoadingEvent(true))
      
      authRepository.fetchUserProfile(fid).onSuccess {
        // Loading is not cleared here, because the coroutine that updateMe launches emits
        // LoadingEvent(false) when it finishes.
        updateMe(true)
        
        appContextOf.showLongToastShort(
          appContextOf.getString(R.string.msg_third_party_bind_successfully)
        )
      }.onFailure {
        eventFlow.emit(UiEvent.LoadingEvent(false))
        
        // Only server errors are reported; other failures stay silent
        when (it) {
          is HttpErrorException2 -> when (it.errorCode) {
            24002 -> {
              R.string.msg_third_party_bind_fail_repeated_account.showLongToastResource(appContextOf)
            }
            24004 -> {
              eventFlow.emit(UiEvent.NotVerifiedEvent)
            }
            else -> appContextOf.toastInternalError(it)
          }
        }
      }
    }
  }
  
  /**
   * Passes silence straight to setNotificationsEnabled; both outcomes clear loading, and only
   * success replaces meLiveData.
   */
  fun updateMe(silence: Boolean) {
    viewModelScope.launch(dispatcher) {
      meRepository.setNotificationsEnabled(silence).onSuccess {
        eventFlow.emit(UiEvent.LoadingEvent(false))
        
        // LiveData.value must be set on the main thread, so the dispatcher has to run there.
        meLiveData.value = it
      }.onFailure {
        eventFlow.emit(UiEvent.LoadingEvent(false))
      }
    }
  }
  
  /**
   * Uses the application context, so toasts and strings hold no Activity reference.
   */
  val appContextOf: Context
    get() = this.getApplication<Application>().applicationContext
}
