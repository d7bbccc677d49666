/*
 * Loads a user's verification items, runs per-item verification checks, refreshes all items and
 * starts a liveness check. Each input launches a coroutine on viewModelScope that calls the
 * repository or a manager. Results are written into private MutableStateFlows, which are exposed
 * as LiveData, and a failure shows a toast instead. A socket collector started at construction
 * writes task results into the same flow that verifyDidTask fills, so whichever emits last is the
 * value observers see. Dependencies are field-injected in init, so they are ready before any input
 * runs.
 */
package me.selledex.uc.module.profile.citizenverify

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.manager.AuthMeManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.DidVerifyItem
import me.selledex.uc.model.DidVerifyItemsResponse
import me.selledex.uc.model.VerifyDidTaskResponse
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.DidRepository

interface CitizenViewModel {
    interface Inputs {
        fun getDidVerifyItems()
        fun verifyDidTask(didVerifyItem: DidVerifyItem)
        fun verifyItemsAllNft()
        fun startLiveness()
        fun updatePhotoVerificationStatus(isVerified: Boolean)
    }

    interface Outputs {
        val didVerifyItems: LiveData<DidVerifyItemsResponse?>
        val didVerifyTask: LiveData<VerifyDidTaskResponse?>
        val isLoading: LiveData<Boolean>
        val initLoading: LiveData<Boolean>
        val authmeToken: SharedFlow<String>
        val uiEvent: SharedFlow<UiEvent>
    }

    /**
     * Lets callers reach the same object through separate input and output views.
     */
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }


    /**
     * Carries the outcome of startLiveness to the screen; the success case hands over the
     * AuthMeManager whose token was just refreshed.
     */
    sealed class UiEvent {
        class StartLivenessError(var errorString: String) : UiEvent()

        class StartLivenessSuccess(
            var authMeManager: AuthMeManager,
        ) : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs,
        Type {
        /**
         * Both views return this instance, so inputs and outputs always act on the same state.
         */
        override val inputs: Inputs
            get() = this
        override val outputs: Outputs
            get() = this


        private val socketManager = SocketManager.getInstance()

        @Inject
        lateinit var didRepository: DidRepository
        private val _didVerifyItems = MutableStateFlow<DidVerifyItemsResponse?>(null)

        private val _didVerifyTask = MutableStateFlow<VerifyDidTaskResponse?>(null)

        private val _isLoading = MutableStateFlow(false)

        private val _initLoading = MutableStateFlow(false)

        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager

        /**
         * Assigned from the lazy provider at the start of each startLiveness call, before it is
         * read.
         */
        private lateinit var authMeManager: AuthMeManager

        @Inject
        lateinit var authMeManagerLazy: Lazy<AuthMeManager>


        /**
         * The LiveData collects the StateFlow only while it is observed and starts with the flow's
         * null value.
         */
        override val didVerifyItems: LiveData<DidVerifyItemsResponse?> =
            _didVerifyItems.asLiveData()

        override val didVerifyTask: LiveData<VerifyDidTaskResponse?> =
            _didVerifyTask.asLiveData()

        override val isLoading: LiveData<Boolean> =
            _isLoading.asLiveData()

        override val initLoading: LiveData<Boolean> =
            _initLoading.asLiveData()

        private val _authmeToken = MutableSharedFlow<String>()
        override val authmeToken: SharedFlow<String> =
            _authmeToken

        /**
         * Has no replay or buffer, so emit waits for current collectors and an event emitted while
         * none are collecting is lost.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        init {
            // Fills the lateinit repository and manager fields that every input method reads.
            SelledexApplication.component.inject(this)
            observeTransactionStatus()
        }

        fun getContext(): Context = getApplication<Application>().applicationContext

        private fun observeTransactionStatus() {
            // Collection lasts until viewModelScope is cancelled when the view model is cleared.
            viewModelScope.launch {
                socketManager.verifyDidTaskResponse.collect {
                    _didVerifyTask.emit(it)
                }
            }
        }

        override fun getDidVerifyItems() {
            // Set before the coroutine starts so observers see loading at once; it is cleared
            // after either outcome.
            _initLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                didRepository.getDidVerifyItems().onSuccess { response ->
                    // Keep only known item types; photo verification is hidden while AuthMe is off
                    val items = response.items?.filter {
                        // An item is kept only if its type matches a VerifyItemType value, and a
                        // photo verification item is also dropped while AuthMe is off. For
                        // example, with AuthMe off, items of types [PHOTO_VERIFICATION, unknown, a
                        // known type] leave only the last one. Null items become an empty list.
                        it.type in VerifyItemType.entries.map { it.value } &&
                                !(!RemoteConfigCache.isAuthMeOn && it.type == VerifyItemType.PHOTO_VERIFICATION.value)
                    } ?: emptyList()
                    _didVerifyItems.emit(response.copy(items = items))

                }
                    .onFailure { error ->
                        getContext().toastLong(error.errorString(getContext().getString(R.string.verify_msg_error)))
                    }
                _initLoading.emit(false)
            }
        }

        override fun verifyDidTask(didVerifyItem: DidVerifyItem) {
            _isLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                // With a null key no request is made, but loading is still reset below.
                didVerifyItem.key?.let {
                    didRepository.verifyDidTask(
                        it
                    ).onSuccess { response ->
                        if (
                            response.totalScore == didVerifyItem.totalScore &&
                            response.status == didVerifyItem.status
                        ) {
                            // An unchanged score and status mean the check found nothing new; the
                            // user is told, but the response is still emitted.
                            getContext().toastLong(getContext().getString(R.string.msg_verify_not_found))
                        }
                        _didVerifyTask.emit(response)
                    }
                        .onFailure { error ->
                            getContext().toastLong(error.errorString(getContext().getString(R.string.verify_msg_error)))
                        }
                }
                // Runs after success, after failure, or when the key was null.
                _isLoading.emit(false)
            }
        }

        /**
         * Sets no loading state, and the response is emitted as returned, without the type filter
         * used in getDidVerifyItems.
         */
        override fun verifyItemsAllNft() {
            viewModelScope.launch(Dispatchers.IO) {
                didRepository.verifyItemsAllNft().onSuccess { response ->
                    getContext().toastLong(
                        getContext().getString(R.string.wallet_manager_text_refresh_wallet_successfully)
                    )
                    _didVerifyItems.emit(response)
                }
                    .onFailure { error ->
                        getContext().toastLong(error.errorString(getContext().getString(R.string.verify_msg_error)))
                    }
            }
        }

        override fun startLiveness() {
            // Runs on the main dispatcher; the dagger Lazy creates the manager on first get and
            // returns that same instance afterwards.
            viewModelScope.launch {
                authMeManager = authMeManagerLazy.get()
                authMeManager.refreshToken()
                    .onSuccess {
                        _uiEvent.emit(
                            UiEvent.StartLivenessSuccess(authMeManager)
                        )
                    }
                    .onFailure { error ->
                        val errorString = error.errorString(getContext().getString(R.string.verify_msg_error))
                        // The error text falls back to the generic verify error string.
                        _uiEvent.emit(UiEvent.StartLivenessError(errorString))
                    }
            }
        }

        override fun updatePhotoVerificationStatus(isVerified: Boolean) {
            // The update is not tracked, so callers get no result or loading state back from it.
            viewModelScope.launch {
                photoVerificationManager.updatePhotoVerificationStatus(isVerified)
            }
        }

    }
}
