/*
 * Drives an account-settings screen: it reloads the current user whenever the screen resumes and
 * links Google and Farcaster sign-ins to that account through AuthRepository. Inputs and Outputs
 * split the calls the screen makes from the values it observes, and ViewModel implements both and
 * returns itself through Type. Each resume passes through a PublishRelay into a coroutine that
 * posts the user to LiveData. Bind results reach the screen as one-shot AccountSettingUiEvent
 * values on a SharedFlow, along with toasts. Farcaster binding needs postfarcaster to succeed
 * first, because postfarcaster stores the signer uuid that bindfarcaster later sends.
 */
package me.selledex.uc.module.profile.accountsetting

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.CustomLoginManager
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.AuthRepository
import me.selledex.uc.remote.repository.MeRepository

interface AccountSettingActivityViewModel {

    interface Inputs {
        fun onResume()
        fun bindGoogle(context: Activity)
        fun postfarcaster()
        fun bindfarcaster()
        fun unbindfarcaster()
    }

    interface Outputs {
        val meLiveData: LiveData<Me>
        val accountSettingUiEvent: SharedFlow<AccountSettingUiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * The repositories are injected as fields from init, so they are set only once construction
     * finishes, and reading a lateinit field before that throws.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var customLoginManager: CustomLoginManager

        @Inject
        lateinit var authRepository: AuthRepository

        /**
         * Both properties return this same instance, so a caller can take the narrower interface
         * without a second object.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * A PublishRelay holds no value, so only resumes after the subscription in init trigger a
         * load; init subscribes right away, so every onResume reaches setupMe.
         */
        private val _onResume: PublishRelay<Unit> = PublishRelay.create()

        private val _meLiveData = MutableLiveData<Me>()
        /**
         * It has no replay and no buffer. An event emitted while nothing is collecting is dropped,
         * and emit suspends until the current collectors receive it.
         */
        private val _accountSettingUiEvent = MutableSharedFlow<AccountSettingUiEvent>()
        override val accountSettingUiEvent: SharedFlow<AccountSettingUiEvent> = _accountSettingUiEvent

        private val disposeBag = CompositeDisposable()
        /**
         * Uses the application context for toasts and strings, so the ViewModel never keeps an
         * Activity reference.
         */
        private val context: Context
            get() = getApplication<Application>().applicationContext

        /**
         * postfarcaster writes it and bindfarcaster reads it. It stays null until postfarcaster
         * succeeds with a uuid.
         */
        private val _signerUuid = MutableLiveData<String>()

        init {
            // Injection must come before the subscription below, because setupMe reads
            // meRepository.
            SelledexApplication.component.inject(this)

            this._onResume.subscribe {
                setupMe()
            }.disposeBy(disposeBag)
        }

        override val meLiveData: LiveData<Me> = _meLiveData

        override fun onResume() {
            _onResume.accept(Unit)
        }

        /**
         * Runs on IO and so must use postValue instead of setting the value directly; a null from
         * getMe leaves the last user on screen.
         */
        private fun setupMe() {
            viewModelScope.launch(Dispatchers.IO) {
                val me = meRepository.getMe()
                if (me != null)
                    _meLiveData.postValue(me)
            }
        }

        /**
         * signInWithGoogle reports through two callbacks. A non-null token goes on to
         * bindFirebase, a null token does nothing, and a failure on the Google side shows a
         * generic auth-failure toast.
         */
        override fun bindGoogle(context: Activity) {
            viewModelScope.launch {
                customLoginManager.signInWithGoogle(
                    context,
                    onSuccess = { token ->
                        token?.let {
                            bindFirebase(it)
                        }
                    },
                    onFailure = { exception ->
                        context.toastLong(
                            context.getString(R.string.msg_third_party_auth_fail)
                        )
                    }
                )
            }
        }

        /**
         * Sends a fixed URL to start Farcaster linking. On success it stores the signer uuid and
         * emits DirectToWrapcaster with the approval URL so the screen can open it; if either
         * field is absent, that step is skipped.
         */
        override fun postfarcaster() {
            viewModelScope.launch {
                authRepository.postFarcaster("https://app-links.example")
                    .onSuccess {
                        it.signerUuid?.let { uuid ->
                            _signerUuid.value = uuid
                        }
                        it.signerApprovalUrl?.let { url ->
                            _accountSettingUiEvent.emit(AccountSettingUiEvent.DirectToWrapcaster(url))
                        }
                    }
                    .onFailure { error ->
                        context.toastLong(error.errorString(""))
                    }
            }
        }

        /**
         * Does nothing while no signer uuid is stored, so it only works after a successful
         * postfarcaster.
         */
        override fun bindfarcaster() {
            _signerUuid.value?.let { uuid ->
                viewModelScope.launch {
                    authRepository.bindFarcaster(uuid)
                        .onSuccess {
                            // The event is emitted before the toast, so the screen hears of
                            // success even though the toast follows.
                            _accountSettingUiEvent.emit(AccountSettingUiEvent.BindFarcasterSuccess)
                            context.toastLong(context.getString(R.string.msg_third_party_bind_successfully))
                        }
                        .onFailure { error ->
                            if (error is SelledexHttpException) {
                                // Codes 11089, 11090 and 11091 all show the same repeated-account
                                // message, and any other code shows the error's own errorString
                                // text.
                                when (error.code) {
                                    11089 -> {
                                        context.toastLong(
                                            context.getString(R.string.msg_third_party_bind_fail_repeated_account)
                                        )
                                    }

                                    11090 -> {
                                        context.toastLong(
                                            context.getString(R.string.msg_third_party_bind_fail_repeated_account)
                                        )
                                    }

                                    11091 -> {
                                        context.toastLong(
                                            context.getString(R.string.msg_third_party_bind_fail_repeated_account)
                                        )
                                    }

                                    else -> {
                                        context.toastLong(error.errorString(""))
                                    }
                                }

                            } else {
                                context.toastLong(error.errorString(""))
                            }
                        }
                }
            }
        }

        /**
         * Emits no event or toast, so the screen sees the changed account only on a later reload,
         * such as the next onResume.
         */
        override fun unbindfarcaster() {
            viewModelScope.launch {
                authRepository.unbindFarcaster()
            }
        }

        private fun bindFirebase(token: String) {
            // Runs on IO. On success it emits BindfGoogleSuccess and then toasts; an HTTP error
            // with code 12045 shows the repeated-account message, and other codes show their
            // errorString text.
            viewModelScope.launch(Dispatchers.IO) {
                authRepository.bindFirebase(token)
                    .onSuccess {
                        _accountSettingUiEvent.emit(AccountSettingUiEvent.BindfGoogleSuccess)
                        context.toastLong(context.getString(R.string.msg_third_party_bind_successfully))
                    }
                    .onFailure { error ->
                        if (error is SelledexHttpException) {
                            if (error.code == 12045)
                                context.toastLong(
                                    context.getString(R.string.msg_third_party_bind_fail_repeated_account)
                                )
                            else {
                                context.toastLong(error.errorString(""))
                            }
                        } else {
                            context.toastLong(error.errorString(""))
                        }
                    }
            }
        }
    }

    /**
     * One-shot events the screen handles once each: two bind successes and a redirect that carries
     * the approval URL from postfarcaster.
     */
    sealed class AccountSettingUiEvent {
        object BindfGoogleSuccess : AccountSettingUiEvent()
        object BindFarcasterSuccess : AccountSettingUiEvent()
        class DirectToWrapcaster(val url: String) : AccountSettingUiEvent()
    }
}
