/*
 * Runs the sign-in flows for the welcome and login screens: Facebook, Google through
 * CustomLoginManager, Firebase tokens, backdoor code and password, and login results pushed in
 * from outside. Inputs arrive as method calls or Rx relays. Each path runs in viewModelScope,
 * calls AuthRepository and passes the Result to handleLoginResult, which branches to loginSuccess
 * or loginFailed. Those emit events on two SharedFlows, one for the welcome host and one for the
 * login screen, whose collectors navigate, show toasts or toggle loading. onLoginCreated must run
 * before onFacebookLogin so the Facebook callback is registered on the shared CallbackManager.
 */
package me.selledex.uc.module.welcome

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.CustomLoginManager
import me.selledex.uc.model.LoginFailedResponse
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.AuthRepository
import me.selledex.uc.remote.repository.MessageRepository

interface WelcomeViewModel {
    /**
     * Events for the welcome host. GoHomePage carries the second half of a successful login
     * result, which may be null.
     */
    sealed class WelcomeUiEvent {
        class SetLanguage(val locale: Locale) : WelcomeUiEvent()
        class SetKFactor(val userId: String?) : WelcomeUiEvent()
        class SetLoading(val isLoading: Boolean) : WelcomeUiEvent()
        class Toast(val text: String) : WelcomeUiEvent()
        object GoProfiling : WelcomeUiEvent()
        object BackToLogin : WelcomeUiEvent()
        class GoHomePage(val newPassword: String?) : WelcomeUiEvent()
    }

    /**
     * Events for the login screen. SetLoading is sent with both flags true when a request starts,
     * (false, true) when a Facebook or backdoor login fails, and (false, false) when Facebook is
     * cancelled or errors.
     */
    sealed class LoginUiEvent {
        object EnableFacebookLogin : LoginUiEvent()
        object PhoneLogin : LoginUiEvent()
        class SetLoading(val isLoading: Boolean, val progressBar: Boolean) : LoginUiEvent()
        class AccountDeleted(val until: Long) : LoginUiEvent()
        object PhoneNumberError : LoginUiEvent()
        class DeviceBlocked(val days: Int) : LoginUiEvent()
        object LoginMethodDeprecated : LoginUiEvent()
    }

    /**
     * The relays declared here are subscribed once, in the ViewModel's init, and stay subscribed
     * until onCleared.
     */
    interface Inputs {
        fun onLoginCreated()
        fun onFacebookLogin(fragment: Fragment)
        fun onCustomPhoneLogin(phoneType: PhoneType)
        fun googleLogin(context: Activity)

        val onFirebaseLogin: PublishRelay<String>
        val isForgot: BehaviorRelay<Boolean>
        /**
         * Carries a login Result produced elsewhere, together with the PhoneType it came from,
         * into the same handleLoginResult path as the built-in logins.
         */
        val onMeResult: PublishRelay<Pair<Result<Pair<Me, String?>>, PhoneType>>
        /**
         * The pair is read as (code, password) by backdoorLogin.
         */
        val onBackdoorLogin: PublishRelay<Pair<String, String>>
    }

    interface Outputs {
        val welcomeUiEvent: SharedFlow<WelcomeUiEvent>
        val loginUiEvent: SharedFlow<LoginUiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs

        /**
         * Both are written by onCustomPhoneLogin and are BehaviorRelays, so a subscriber that
         * arrives later still gets the latest value.
         */
        val isForce: BehaviorRelay<Boolean>
        val onPhoneType: BehaviorRelay<Optional<PhoneType>>
    }

    enum class PhoneType(val rawValue: String) {
        FIREBASE("firebase"),
        TELESIGN("telesign"),
        MITAKE("mitake"),
        TWILIO("twilio"),
        PASSWORD("password"),
        FACEBOOK("facebook"),
        BACKDOOR("backdoor"),
        FARCASTER("farcaster");

        companion object {
            /**
             * Matches on rawValue, and unknown or null input falls back to MITAKE; for example
             * "twilio" gives TWILIO, while "sms" and null both give MITAKE.
             */
            fun from(type: String?): PhoneType {
                return values().firstOrNull { it.rawValue == type } ?: MITAKE
            }
        }
    }

    /**
     * One class implements every facet, and inputs and outputs return this so callers can limit
     * themselves to one side of the contract.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        override val inputs: Inputs
            get() = this
        override val outputs: Outputs
            get() = this
        // <editor-fold desc="Type">
        override val isForce = BehaviorRelay.create<Boolean>()
        override val onPhoneType = BehaviorRelay.create<Optional<PhoneType>>()
        // </editor-fold>

        // <editor-fold desc="Inputs">
        override val onFirebaseLogin = PublishRelay.create<String>()
        override val onMeResult = PublishRelay.create<Pair<Result<Pair<Me, String?>>, PhoneType>>()
        override val onBackdoorLogin = PublishRelay.create<Pair<String, String>>()
        /**
         * Starts at false, so withLatestFrom in init always has a value to pair with, and no
         * Firebase token is dropped while waiting for one.
         */
        override val isForgot = BehaviorRelay.createDefault(false)
        // </editor-fold>

        // <editor-fold desc="Outputs">
        private val _welcomeUiEvent = MutableSharedFlow<WelcomeUiEvent>()
        override val welcomeUiEvent: SharedFlow<WelcomeUiEvent> = _welcomeUiEvent
        private val _loginUiEvent = MutableSharedFlow<LoginUiEvent>()
        override val loginUiEvent: SharedFlow<LoginUiEvent> = _loginUiEvent

        // </editor-fold>

        private val disposeBag = CompositeDisposable()

        /**
         * The application context, used for string resources and analytics, so no Activity is
         * held.
         */
        private val context: Context
            get() = getApplication<Application>().applicationContext

        /**
         * Shared between registerCallback in setupFacebookLogin and logInWithReadPermissions in
         * facebookLogin, which ties a login attempt to its callback.
         */
        private val callbackManager: CallbackManager = CallbackManager.Factory.create()

        @Inject
        lateinit var messageRepository: MessageRepository

        @Inject
        lateinit var authRepository: AuthRepository

        @Inject
        lateinit var customLoginManager: CustomLoginManager

        init {
            // Must run before the subscriptions below, because their handlers use the lateinit
            // repositories and reading one before injection throws.
            SelledexApplication.component.inject(this)

            // Each Firebase token is paired with the current isForgot value; for example, after
            // isForgot accepts true, token "t" becomes firebaseLogin("t", true).
            onFirebaseLogin
                .withLatestFrom(isForgot)
                .subscribeBy(onNext = { (token, forgot) ->
                    firebaseLogin(token, forgot)
                })
                .disposeBy(disposeBag)

            // Each result is handled in its own coroutine on the IO dispatcher, which is cancelled
            // with viewModelScope when the ViewModel is cleared.
            onMeResult
                .subscribeBy(onNext = { pair ->
                    viewModelScope.launch(Dispatchers.IO) {
                        handleLoginResult(
                            result = pair.first,
                            phoneType = pair.second
                        )
                    }
                })
                .disposeBy(disposeBag)

            onBackdoorLogin
                .subscribeBy(onNext = { pair ->
                    backdoorLogin(pair.first, pair.second)
                })
                .disposeBy(disposeBag)
        }

        /**
         * Clearing the bag disposes the relay subscriptions, so later relay emissions no longer
         * reach this ViewModel.
         */
        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        // <editor-fold desc="Inputs">
        override fun onLoginCreated() {
            setupFacebookLogin()
        }

        override fun onFacebookLogin(fragment: Fragment) {
            facebookLogin(fragment)
        }

        /**
         * The force flag and the chosen phone type are stored before PhoneLogin is emitted, so a
         * collector reacting to the event can read them from the relays.
         */
        override fun onCustomPhoneLogin(phoneType: PhoneType) {
            isForce.accept(true)
            onPhoneType.accept(Optional(phoneType))
            viewModelScope.launch {
                _loginUiEvent.emit(LoginUiEvent.PhoneLogin)
            }
        }

        /**
         * A non-null code is treated as a Firebase token, with isForgot fixed to false whatever
         * the relay holds. A null code is ignored without feedback, and cancellation shows a long
         * toast on the given Activity.
         */
        override fun googleLogin(context: Activity) {
            viewModelScope.launch {
                customLoginManager.signInWithGoogle(
                    context,
                    onSuccess = { code ->
                        when {
                            code != null -> {
                                firebaseLogin(code, false)
                            }
                        }
                    },
                    onFailure = {
                        context.toastLong(context.getString(R.string.msg_third_party_auth_fail))
                    },
                )
            }
        }
        // </editor-fold>

        private fun setupFacebookLogin() {
            // The enable event is emitted in a separate coroutine, so it may reach collectors
            // after the callback registration below has finished.
            viewModelScope.launch {
                _loginUiEvent.emit(LoginUiEvent.EnableFacebookLogin)
            }
            LoginManager.getInstance()
                .registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        // The loading indicator is shown, the Facebook token is exchanged, and the
                        // result is handled as FACEBOOK, so a failure resets loading with
                        // SetLoading(false, true).
                        override fun onSuccess(result: LoginResult) {
                            viewModelScope.launch(Dispatchers.IO) {
                                _loginUiEvent.emit(LoginUiEvent.SetLoading(true, true))
                                val token = result.accessToken.token
                                val loginResult = authRepository.facebookLogin(token)
                                handleLoginResult(loginResult, PhoneType.FACEBOOK)
                            }
                        }

                        // Logging out clears the Facebook session, so the next attempt starts from
                        // a fresh login.
                        override fun onCancel() {
                            viewModelScope.launch(Dispatchers.IO) {
                                LoginManager.getInstance().logOut()
                                _loginUiEvent.emit(LoginUiEvent.SetLoading(false, false))
                            }
                        }

                        override fun onError(error: FacebookException) {
                            viewModelScope.launch(Dispatchers.IO) {
                                LoginManager.getInstance().logOut()
                                _loginUiEvent.emit(LoginUiEvent.SetLoading(false, false))
                                _welcomeUiEvent.emit(
                                    WelcomeUiEvent.Toast(
                                        "Facebook login error, please try again! (${error.message})"
                                    )
                                )
                            }
                        }
                    }
                )
        }

        /**
         * A cached Facebook token that is still valid is reused without showing the Facebook UI.
         * Otherwise the session is logged out and a read-permission login starts, and its outcome
         * arrives in the callback registered by setupFacebookLogin.
         */
        private fun facebookLogin(fragment: Fragment) {
            viewModelScope.launch(Dispatchers.IO) {
                val currentAccessToken = AccessToken.getCurrentAccessToken()
                val token = currentAccessToken?.token
                // canLogin is false when there is no token, it has expired or it is empty; a null
                // AccessToken gives null == true, which is false.
                val canLogin = currentAccessToken?.isExpired?.not() == true && token?.isNotEmpty() == true
                if (canLogin) {
                    _loginUiEvent.emit(LoginUiEvent.SetLoading(true, true))
                    val result = authRepository.facebookLogin(token)
                    handleLoginResult(result, PhoneType.FACEBOOK)
                } else {
                    LoginManager.getInstance().logOut()
                    LoginManager.getInstance().logInWithReadPermissions(
                        fragment,
                        callbackManager,
                        mutableListOf("email", "public_profile")
                    )
                }
            }
        }

        /**
         * This path emits no loading event itself; a failure takes the non-Facebook branch of
         * loginFailed and emits BackToLogin.
         */
        private fun firebaseLogin(token: String, isForgot: Boolean) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = authRepository.firebaseLogin(
                    token = token,
                    isForget = isForgot
                )
                handleLoginResult(result, PhoneType.FIREBASE)
            }
        }

        private fun backdoorLogin(code: String, password: String) {
            viewModelScope.launch(Dispatchers.IO) {
                _loginUiEvent.emit(LoginUiEvent.SetLoading(true, true))
                val result = authRepository.backdoorLogin(code, password)
                handleLoginResult(result, PhoneType.BACKDOOR)
            }
        }

        /**
         * Exactly one branch runs. A success is split into the user and the password string, and a
         * failure passes its exception on with the same phoneType.
         */
        private suspend fun handleLoginResult(result: Result<Pair<Me, String?>>, phoneType: PhoneType ) {
            when {
                result.isSuccess -> {
                    result.getOrNull()?.let { (me, newPassword) ->
                        loginSuccess(me, phoneType, newPassword)
                    }
                }
                result.isFailure -> {
                    result.exceptionOrNull()?.let { error ->
                        loginFailed(
                            phoneType = phoneType,
                            exception = error
                        )
                    }
                }
            }
        }

        /**
         * Emits SetKFactor first and logs a success analytics event. It then sends an incomplete
         * profile to profiling, and otherwise sets the language, waits, goes home and syncs chat
         * rooms.
         */
        private suspend fun loginSuccess(me: Me, phoneType: PhoneType?, newPassword: String?) {
            _welcomeUiEvent.emit(WelcomeUiEvent.SetKFactor(me.id))
            val checkPassword = newPassword

            Analytics.Builder()
                .setEventProperty("via", phoneType?.rawValue ?: PhoneType.BACKDOOR.rawValue)
                .setEventProperty("State", "SUCCESS")
                .logEvent(context, "ob/authentication_processed")

            when {
                // Profiling is required when the display name is null or empty, meetPreference is
                // null, or rookiePost is false; for example, name "A" with a preference set and
                // rookiePost false still gives GoProfiling.
                me.displayName.isNullOrEmpty() || me.meetPreference == null || !me.rookiePost -> {
                    _welcomeUiEvent.emit(WelcomeUiEvent.GoProfiling)
                }
                else -> {
                    _welcomeUiEvent.emit(WelcomeUiEvent.SetLanguage(me.locale))
                    // The 800 ms pause separates SetLanguage from GoHomePage, so the collector
                    // handles the locale change before the navigation event arrives.
                    delay(800)
                    _welcomeUiEvent.emit(WelcomeUiEvent.GoHomePage(checkPassword))
                    launch(Dispatchers.IO) {
                        messageRepository.syncChatRooms()
                    }
                }
            }
        }

        /**
         * Resets loading on the screen that started the request, then logs analytics and maps the
         * error to one event. Facebook and backdoor logins stay on the login screen, while the
         * other types emit BackToLogin and then SetLoading(false), with 200 ms between and after
         * them.
         */
        private suspend fun loginFailed(phoneType: PhoneType, exception: Throwable) {
            when (phoneType) {
                PhoneType.FACEBOOK, PhoneType.BACKDOOR -> {
                    _loginUiEvent.emit(LoginUiEvent.SetLoading(false, true))
                }

                else -> {
                    _welcomeUiEvent.emit(WelcomeUiEvent.BackToLogin)
                    delay(200)
                    _welcomeUiEvent.emit(WelcomeUiEvent.SetLoading(false))
                    delay(200)
                }
            }

            when (exception) {
                is SelledexHttpException -> {
                    // code and status are read from the exception; code selects the event below,
                    // and status is only tested for 500.
                    val code: Int = exception.code
                    val status: Int = exception.status
                    val message: String? = exception.message
                    var stateLog: String? = message
                    // The analytics state is the exception message unless code is 12016 or 12017,
                    // which get fixed labels; for example, code 12016 logs "fail_risky_number".
                    if (code == 12016) {
                        stateLog = "fail_risky_number"
                    } else if (code == 12017) {
                        stateLog = "fail_suspend_account"
                    }

                    Analytics.Builder().setEventProperty("via", phoneType.rawValue)
                        .setEventProperty("State", stateLog).logEvent(context, "ob/authentication_processed")

                    // A 500 status shows a generic toast and returns before the code switch, so a
                    // 500 that carries code 12016 never emits PhoneNumberError.
                    if (status == 500) {
                        _welcomeUiEvent.emit(
                            WelcomeUiEvent.Toast(
                                text = context.getString(
                                    R.string.dialog_text_description_phone_verify_default_error
                                )
                            )
                        )
                        return
                    }

                    when (code) {
                        // The error body is parsed with Gson into LoginFailedResponse, and a
                        // missing canRegisterAt becomes 0L in the AccountDeleted event.
                        11067 -> {
                            val dataBody = exception.errorBody
                            val response = Gson().fromJson(dataBody, LoginFailedResponse::class.java)
                            val canRegisterAt: Long = response.canRegisterAt ?: 0L
                            _loginUiEvent.emit(LoginUiEvent.AccountDeleted(canRegisterAt))
                        }

                        20000 -> {
                            val dataBody = exception.errorBody
                            val response = Gson().fromJson(dataBody, LoginFailedResponse::class.java)
                            val canRegisterAt: Long = response.canRegisterAt ?: 0L
                            _loginUiEvent.emit(LoginUiEvent.AccountDeleted(canRegisterAt))
                        }

                        12016 -> {
                            _loginUiEvent.emit(LoginUiEvent.PhoneNumberError)
                        }

                        12015 -> {
                            _loginUiEvent.emit(LoginUiEvent.LoginMethodDeprecated)
                        }

                        // DeviceBlocked takes the deadline field of the parsed error body as is.
                        12017 -> {
                            val dataBody = exception.errorBody
                            val response = Gson().fromJson(dataBody, LoginFailedResponse::class.java)
                            _loginUiEvent.emit(LoginUiEvent.DeviceBlocked(response.deadline))
                        }

                        // The toast joins the third-party failure text, the message and the code;
                        // message "bad" with code 12011 gives "<text>: bad (12011)".
                        12011,
                        12047 -> {
                            _welcomeUiEvent.emit(
                                WelcomeUiEvent.Toast(
                                    text = context.getString(
                                        R.string.msg_third_party_auth_fail
                                    ) + ": $message ($code)"
                                )
                            )
                        }

                        else -> {
                            // Any other code shows the generic login failure text in the same
                            // "message (code)" format.
                            _welcomeUiEvent.emit(
                                WelcomeUiEvent.Toast(
                                    text = context.getString(R.string.error_login_failure) + ": $message (${code})"
                                )
                            )
                        }
                    }
                }

                else -> {
                    // Errors that are not SelledexHttpException show only their message and log no
                    // analytics event.
                    _welcomeUiEvent.emit(
                        WelcomeUiEvent.Toast(
                            text = context.getString(R.string.error_login_failure) + ": ${exception.message}"
                        )
                    )
                }
            }
        }
    }
}
