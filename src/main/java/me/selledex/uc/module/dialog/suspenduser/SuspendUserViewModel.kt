/*
 * Sends a request to suspend a user whenever a reason arrives, and reports progress and the
 * outcome as UI events. Callers first push userId, and optionally newsFeedId, into the input
 * relays, then push reason. Each reason value starts one repository call in viewModelScope, and
 * its loading and result events go out on uiState.
 */
package me.selledex.uc.module.dialog.suspenduser

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.remote.repository.UserRepository
import javax.inject.Inject

class SuspendUserViewModel(application: Application) : AndroidViewModel(application), SuspendUserViewModelInput, SuspendUserViewModelOutput, SuspendUserViewModelType {

    override val inputs: SuspendUserViewModelInput = this
    override val outputs: SuspendUserViewModelOutput = this

    /**
     * Must hold a value before reason is pushed, because it is read with !! and would throw
     * otherwise.
     */
    override val userId: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * Optional; when it was never set, the request sends an empty string.
     */
    override val newsFeedId: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * Every value accepted here starts a separate suspend request, even a repeat of the same text.
     */
    override val reason: BehaviorRelay<String> = BehaviorRelay.create()

    private val disposeBag = CompositeDisposable()

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * With no replay and no buffer, events emitted while nothing collects uiState are dropped, and
     * emit waits for any active collectors.
     */
    private val mutableUiState: MutableSharedFlow<SuspendUserUiEvent> = MutableSharedFlow()
    override val uiState: SharedFlow<SuspendUserUiEvent> = mutableUiState

    init {
        // Fills userRepository, which each request reads when it calls suspendUserNew.
        SelledexApplication.component.inject(this)

        // userId and newsFeedId are read at the moment reason fires, so changing them later does
        // not affect a request that has already started.
        this.reason.subscribe { reason ->
            this.suspend(
                userId = this.userId.value!!,
                newsFeedId = this.newsFeedId.value ?: "",
                reason = reason,
                uiState = this.mutableUiState
            )
        }.disposeBy(this.disposeBag)
    }

    override fun onCleared() {
        this.disposeBag.clear()
        super.onCleared()
    }

    private inline val context: Context
        get() = getApplication<Application>().applicationContext

    private fun suspend(
        userId: String,
        newsFeedId: String,
        reason: String,
        uiState: MutableSharedFlow<SuspendUserUiEvent>
    ) {
        // The coroutine is bound to viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            uiState.emit(SuspendUserUiEvent.IsLoading(true))

            val result = userRepository.suspendUserNew(
                userId = userId,
                newsFeedId = newsFeedId,
                reason = reason
            )

            // Turns the Result into a localized message and a flag; for example, a success gives
            // msg_suspend_success with true.
            val (message, isSuccess) = when {
                result.isSuccess -> {
                    Pair(this@SuspendUserViewModel.context.getString(R.string.msg_suspend_success), true)
                }

                result.isFailure -> {
                    Pair(this@SuspendUserViewModel.context.getString(R.string.msg_suspend_failure), false)
                }

                else -> {
                    Pair("", false)
                }
            }

            // Loading is switched off before the result is sent, so a collector sees
            // IsLoading(true), then IsLoading(false), then OnResult.
            uiState.emit(SuspendUserUiEvent.IsLoading(false))
            uiState.emit(SuspendUserUiEvent.OnResult(isSuccess, message))
        }
    }
}
