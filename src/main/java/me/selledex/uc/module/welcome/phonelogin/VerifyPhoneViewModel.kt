/*
 * Drives a phone-number sign-in flow. The screen pushes user actions into Rx relays. The view
 * model checks the number with the auth repository, sends an SMS code through Firebase phone auth
 * or through the repository, and later verifies the typed code by the same route. The active
 * provider is held in phoneType and index, which step through the phoneProvider list on a resend
 * or a manual switch. Each sent code's verification id and resend deadline are saved to Realm as a
 * PhoneCodeStatus keyed by phone and read back at verification. UI state leaves through two
 * SharedFlows of events, one for the number step and one for the code step, plus LiveData and Rx
 * result streams.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.PhoneCodeStatus
import me.selledex.uc.module.welcome.WelcomeViewModel
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.AuthRepository
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Groups the input and output contracts, the UI event types and the ViewModel that implements all
 * of them.
 */
interface VerifyPhoneViewModel {
    /**
     * Relays the screen writes into. BehaviorRelays keep their last value so the ViewModel's
     * withLatestFrom lookups can read them, while PublishRelays only carry one-off taps.
     */
    interface Inputs {
        /**
         * Must have emitted at least once before any onSend value is processed, because onSend is
         * combined with it through withLatestFrom and it has no default.
         */
        val onForce: BehaviorRelay<Boolean>
        val onSwitchProvider: PublishRelay<Unit>
        /**
         * When true, onSend skips the registration check and sends a code straight away; it starts
         * as false.
         */
        val onForgot: BehaviorRelay<Boolean>
        /**
         * The Activity is handed to Firebase phone auth. The last pair is also reused by onResend
         * and read for analytics after verification.
         */
        val onSend: BehaviorRelay<Pair<Activity, String>> //Activity, PhoneNumber
        val onResend: PublishRelay<Unit>
        val onVerify: PublishRelay<String>
    }

    interface Outputs {
        val sendSMSUiEvent: SharedFlow<SendSMSUiEvent>
        val verifySMSUiEvent: SharedFlow<VerifySMSUiEvent>
        /**
         * Must hold a value before onVerify does anything. It is set to an empty string after the
         * code step reports too many wrong attempts.
         */
        val phoneNumber: BehaviorRelay<String>
        /**
         * Seconds left until another code may be requested; 0 means a resend is allowed.
         */
        val resendCounterLiveData: LiveData<Long>
        /**
         * Emits the refreshed Firebase ID token after a successful Firebase sign-in.
         */
        val signInFirebaseResult: Observable<String>
        /**
         * Emits the repository's verification result paired with the provider in use, both for
         * success and for failures not handled inside the ViewModel.
         */
        val signInSmsCodeResult: Observable<Pair<Result<Pair<Me, String?>>, WelcomeViewModel.PhoneType>>
        val displayNameLiveData: LiveData<String>
    }

    interface Type {
        val inputs: Inputs
        val onPhoneType: BehaviorRelay<Optional<WelcomeViewModel.PhoneType>>
        val outputs: Outputs
    }

    /**
     * Events for the number entry step, emitted when sendPhoneCode runs with isResend false.
     */
    sealed class SendSMSUiEvent {
        object PasswordSet : SendSMSUiEvent()
        object PhoneNotRegistered : SendSMSUiEvent()
        object PhoneNumberError : SendSMSUiEvent()
        object PhoneNumberFraud : SendSMSUiEvent()
        object VerificationErrorExceeded : SendSMSUiEvent()

        class SetLoading(val isLoading: Boolean) : SendSMSUiEvent()

        class SendButton(val isEnable: Boolean) : SendSMSUiEvent()

        object Next : SendSMSUiEvent()
    }

    /**
     * Events for the code entry step, also used by resends, since those run with isResend true.
     */
    sealed class VerifySMSUiEvent {
        object VerificationErrorExceeded : VerifySMSUiEvent()

        class SetLoading(val isLoading: Boolean) : VerifySMSUiEvent()

        /**
         * An empty text is emitted before each verification attempt to clear any earlier message.
         */
        class Error(val text: String) : VerifySMSUiEvent()

        class VerifyButton(val isEnable: Boolean) : VerifySMSUiEvent()
    }

    /**
     * Implements Inputs and Outputs itself, so inputs and outputs simply return this.
     */
    class ViewModel(application: Application) :
        AndroidViewModel(application),
        Inputs,
        Outputs,
        Type {
        /**
         * Filled by SelledexApplication.component.inject in init, so it can be used from construction
         * onward.
         */
        @Inject
        lateinit var authRepository: AuthRepository
        /**
         * Position of the current provider in phoneProvider. A value of -1 makes the next
         * switchProvider call land on the first entry.
         */
        private var index = 0
        /**
         * The provider for the next send and for verification. FIREBASE selects the Firebase path;
         * any other value selects the repository.
         */
        internal var phoneType: WelcomeViewModel.PhoneType? = null
        /**
         * Kept so that a new countdown or onCleared can cancel the previous one.
         */
        private var resendTimer: CountDownTimer? = null
        
        companion object {
            /**
             * Two minutes, 120000 ms, added to the send time to give PhoneCodeStatus.canSendAt. It
             * equals the two-minute Firebase timeout set in sendFirebaseCode.
             */
            val RESEND_LIMIT: Long
                get() = 2 * 60 * 1000L
        }

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        //Input
        override val onPhoneType: BehaviorRelay<Optional<WelcomeViewModel.PhoneType>> =
            BehaviorRelay.create()
        override val onForce: BehaviorRelay<Boolean> = BehaviorRelay.create()
        override val onSwitchProvider: PublishRelay<Unit> = PublishRelay.create()
        override val onForgot: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
        override val onSend: BehaviorRelay<Pair<Activity, String>> = BehaviorRelay.create()
        override val onResend: PublishRelay<Unit> = PublishRelay.create()
        override val onVerify: PublishRelay<String> = PublishRelay.create()

        //Output
        internal val _sendSMSUiEvent: MutableSharedFlow<SendSMSUiEvent> = MutableSharedFlow()
        /**
         * Created with no replay and no buffer, so emit suspends until every collector has taken
         * the event, and events emitted while nothing collects are dropped. This holds for both
         * event flows.
         */
        internal val _verifySMSUiEvent: MutableSharedFlow<VerifySMSUiEvent> = MutableSharedFlow()
        internal val _phoneNumber = BehaviorRelay.create<String>()
        /**
         * Starts at 0 so the resend control reads as available before any code is sent.
         */
        internal val _resendCounterLiveData = MutableLiveData<Long>(0L)
        internal val _signInFirebaseResult = PublishRelay.create<String>()
        private val _signInSmsCodeResult =
            PublishRelay.create<Pair<Result<Pair<Me, String?>>, WelcomeViewModel.PhoneType>>()
        private val _displayNameLiveData = MutableLiveData<String>()

        override val sendSMSUiEvent: SharedFlow<SendSMSUiEvent> = _sendSMSUiEvent
        override val verifySMSUiEvent: SharedFlow<VerifySMSUiEvent> = _verifySMSUiEvent
        override val phoneNumber: BehaviorRelay<String> = _phoneNumber
        override val resendCounterLiveData: LiveData<Long> = _resendCounterLiveData
        override val signInFirebaseResult: Observable<String> = _signInFirebaseResult
        override val signInSmsCodeResult: Observable<Pair<Result<Pair<Me, String?>>, WelcomeViewModel.PhoneType>> =
            _signInSmsCodeResult
        override val displayNameLiveData: LiveData<String> = _displayNameLiveData

        private val disposeBag = CompositeDisposable()

        /**
         * Resolved on first use, so Firebase is only touched when a Firebase send or verify
         * happens.
         */
        internal val firebaseAuth: FirebaseAuth by lazy {
            FirebaseAuth.getInstance()
        }

        /**
         * The order sets the sequence walked by switchProvider. checkPhone replaces it with the
         * server's list when that list is non-empty.
         */
        private var phoneProvider = listOf("mitake", "twilio", "firebase")

        init {
            SelledexApplication.component.inject(this@ViewModel)

            // Zip pairs emissions one by one, and take(1).filter lets through at most one onForce
            // value, only if it is true. So this runs at most once: when the first onForce is
            // true, the provider from onPhoneType is adopted and index is set to its position.
            Observable.zip(
                onForce.take(1).filter { it },
                onPhoneType,
                BiFunction<Boolean, Optional<WelcomeViewModel.PhoneType>, Pair<Boolean, Optional<WelcomeViewModel.PhoneType>>> { isForce, type ->
                    isForce to type
                }
            ).subscribe {
                phoneType = it.second.value
                // indexOf gives -1 when the raw value is absent from the list, and switchProvider
                // then turns that into 0.
                index = phoneProvider.indexOf(phoneType!!.rawValue)
            }.disposeBy(disposeBag)

            // A manual switch with no known provider resets index to -1 so the switch lands on the
            // first provider. It also marks the flow as forced before switching.
            onSwitchProvider.subscribe {
                if (onPhoneType.value?.value == null) {
                    index = -1
                }
                onForce.accept(true)
                switchProvider()
            }.disposeBy(disposeBag)

            // throttleFirst passes the first send and drops others within the next second. Both
            // withLatestFrom steps drop emissions until their source has a value, which matters
            // for onForce because it has no default.
            onSend
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(onForce)
                .withLatestFrom(onForgot)
                .subscribe {
                    val activity = it.first.first.first
                    val phoneNumber = it.first.first.second
                    val isForce = it.first.second
                    val isForgot = it.second
                    viewModelScope.launch(Dispatchers.IO) {
                        // The code step shows this number and verifies the code for it.
                        _phoneNumber.accept(phoneNumber)
                        // In forgot mode the force flag is passed as isResend, so a forced send
                        // reports through the code-step events.
                        if (isForgot) {
                            sendPhoneCode(activity, phoneNumber, isForce)
                        } else {
                            checkPhone(activity, phoneNumber)
                        }
                    }
                }.disposeBy(disposeBag)

            // debounce waits for 500 ms of quiet, so rapid resend taps collapse into one.
            // withLatestFrom drops resends until onSend has emitted, then reuses its last Activity
            // and number.
            onResend.debounce(500, TimeUnit.MILLISECONDS)
                .withLatestFrom(onSend)
                .subscribe {
                    // A resend always moves to the next provider before sending. For example, with
                    // the default list and index 0, it sends through the entry at index 1.
                    switchProvider()

                    val activity = it.second.first
                    val phoneNumber = it.second.second
                    viewModelScope.launch(Dispatchers.IO) {
                        sendPhoneCode(activity, phoneNumber, true)
                    }
                }.disposeBy(disposeBag)

            // Debounced like resend. It needs phoneNumber to hold a value, and it reads onForgot,
            // which starts as false, to pick the repository's verify mode.
            onVerify.debounce(500, TimeUnit.MILLISECONDS)
                .withLatestFrom(phoneNumber)
                .withLatestFrom(onForgot)
                .subscribe {
                    val verifyCode = it.first.first
                    val phoneNumber = it.first.second
                    val isForgot = it.second
                    verifyCode(phoneNumber!!, verifyCode!!, isForgot!!)
                }
                .disposeBy(disposeBag)
        }

        /**
         * Cancels the countdown and disposes every relay subscription before the base class
         * clears, so no timer or subscriber outlives the ViewModel.
         */
        override fun onCleared() {
            resetTimer()
            disposeBag.dispose()
            super.onCleared()
        }

        /**
         * Steps index forward with wrap-around. With three providers, index 2 becomes 3, which
         * exceeds 2 and resets to 0. The new provider is written to phoneType and published on
         * onPhoneType.
         */
        private fun switchProvider() {
            index++
            if (index > phoneProvider.size - 1) {
                index = 0
            }
            phoneType = WelcomeViewModel.PhoneType.from(phoneProvider[index])
            onPhoneType.accept(Optional(phoneType))
        }

        /**
         * Application context, used for strings, toasts and analytics so that no Activity is held.
         */
        internal val context: Context get() = getApplication<Application>().applicationContext

        /**
         * Runs on the IO dispatcher from the onSend path. A failed lookup gives null through
         * getOrNull, so it is handled the same as an unregistered number.
         */
        internal suspend fun checkPhone(
            activity: Activity,
            phoneNumber: String
        ) {
            _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(true))

            val loginWay = authRepository.getPhoneLoginWay(phoneNumber).getOrNull()
            // An absent or empty server list falls back to the default three providers. The first
            // entry becomes the active provider.
            phoneProvider = if (loginWay?.supportProvider.isNullOrEmpty()) {
                listOf("mitake", "twilio", "firebase")
            } else {
                loginWay?.supportProvider!!
            }
            phoneType = WelcomeViewModel.PhoneType.from(phoneProvider.first())
            onPhoneType.accept(Optional(phoneType))

            // No display name is treated as an unregistered number: loading stops and
            // PhoneNotRegistered is emitted.
            if (loginWay?.displayName == null) {
                _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(false))
                _sendSMSUiEvent.emit(SendSMSUiEvent.PhoneNotRegistered)
            } else {
                // Without a password set, the code is sent right away. With one, no code is sent,
                // and the screen gets the display name and PasswordSet.
                if (loginWay.passwordSetAt == null) {
                    Analytics.Builder()
                        .setEventProperty("via", phoneType?.rawValue)
                        .logEvent(context, "ob/input_phone_number_sent")

                    sendPhoneCode(activity, phoneNumber, false)
                } else {
                    Analytics.Builder()
                        .setEventProperty("via", "password")
                        .logEvent(context, "ob/input_phone_number_sent")

                    _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(false))
                    // postValue is used because this runs off the main thread.
                    _displayNameLiveData.postValue(loginWay.displayName ?: "")
                    _sendSMSUiEvent.emit(SendSMSUiEvent.PasswordSet)
                }
            }
        }

        /**
         * Shows loading on the step picked by isResend, then sends through Firebase or the
         * repository according to phoneType at the moment of the call.
         */
        internal suspend fun sendPhoneCode(
            activity: Activity,
            phoneNumber: String,
            isResend: Boolean
        ) {
            if (isResend) {
                _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(true))
            } else {
                _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(true))
            }

            when (phoneType) {
                WelcomeViewModel.PhoneType.FIREBASE -> {
                    sendFirebaseCode(activity, phoneNumber, isResend)
                }
                else -> {
                    sendSignInSmsCode(phoneNumber, isResend)
                }
            }
        }

        /**
         * Starts Firebase phone verification. Outcomes arrive in firebaseCallback, not as a return
         * value.
         */
        private fun sendFirebaseCode(
            activity: Activity,
            phoneNumber: String,
            isResend: Boolean
        ) {
            firebaseAuth.setLanguageCode(SystemUtils.getSystemLanguage())
            // Any current Firebase user is signed out before a new verification is requested.
            if (firebaseAuth.currentUser != null) {
                firebaseAuth.signOut()
            }

            // The two-minute timeout equals RESEND_LIMIT, and setActivity takes the Activity
            // passed in through onSend.
            val options = PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(2L, TimeUnit.MINUTES)
                .setActivity(activity)
                .setCallbacks(firebaseCallback(phoneNumber, isResend))
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }

        /**
         * Builds callbacks that capture the phone number and isResend, so each outcome reports to
         * the right step.
         */
        private fun firebaseCallback(phoneNumber: String, isResend: Boolean) =
            object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                // Automatic completion is ignored, so sign-in happens only when the user submits a
                // code through onVerify.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) = Unit

                // Switches to Main for the toast. A resend failure shows an inline error instead,
                // while a first-send failure re-enables the send button.
                override fun onVerificationFailed(e: FirebaseException) {
                    viewModelScope.launch(Dispatchers.Main) {
                        if (isResend) {
                            _verifySMSUiEvent.emit(VerifySMSUiEvent.Error(context.getString(R.string.dialog_text_title_phone_verify_default_error)))
                            _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                        } else {
                            context.toastLong(
                                context.getString(R.string.dialog_text_title_phone_verify_default_error)
                            )
                            _sendSMSUiEvent.emit(SendSMSUiEvent.SendButton(true))
                            _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(false))
                        }
                    }
                }

                override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    // Stores the verification id under the phone number so verifyFirebase can find
                    // it, with canSendAt two minutes ahead, then starts the countdown through
                    // toVerify.
                    viewModelScope.launch(Dispatchers.IO) {
                        val status = PhoneCodeStatus(
                            phoneNumber,
                            WelcomeViewModel.PhoneType.FIREBASE.rawValue,
                            System.currentTimeMillis() + RESEND_LIMIT,
                            verificationId
                        )
                        Analytics.Builder()
                            .setEventProperty("via", phoneType?.rawValue)
                            .logEvent(context, "ob/input_phone_number_sent")
                        RealmManager.save(status)

                        toVerify(isResend, status)
                    }
                }
            }

        /**
         * Asks the repository to send the code through phoneType's provider. On success the
         * returned referenceId is stored as the verification id and toVerify starts the countdown.
         */
        private suspend fun sendSignInSmsCode(phoneNumber: String, isResend: Boolean) {
            val result = authRepository.sendSignInSmsCode(phoneNumber, phoneType!!.rawValue)
            when {
                result.isSuccess -> {
                    val lastSentStatus = PhoneCodeStatus(
                        phoneNumber,
                        phoneType!!.rawValue,
                        System.currentTimeMillis() + RESEND_LIMIT,
                        result.getOrNull()?.referenceId
                    )
                    RealmManager.save(lastSentStatus)

                    toVerify(isResend, lastSentStatus)
                }
                result.isFailure -> {
                    // Codes 12016 and 12018 end with their own number-step event. Code 12022 only
                    // logs analytics and then falls through to the generic handling below, as all
                    // other failures do.
                    if (result.exceptionOrNull() is SelledexHttpException) {
                        when ((result.exceptionOrNull() as SelledexHttpException).code) {
                            12016 -> {
                                Analytics.Builder()
                                    .setEventProperty("via", phoneType?.rawValue)
                                    .setEventProperty("State", "fail_risky_number")
                                    .logEvent(context, "ob/authentication_processed")

                                if (isResend) _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                                _sendSMSUiEvent.emit(SendSMSUiEvent.PhoneNumberError)
                                return
                            }
                            12018 -> {
                                if (isResend) _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                                _sendSMSUiEvent.emit(SendSMSUiEvent.PhoneNumberFraud)
                                return
                            }
                            12022 -> {
                                Analytics.Builder()
                                    .setEventProperty("via", phoneType?.rawValue)
                                    .setEventProperty("State", "fail_mitake_verified_no_arrival")
                                    .logEvent(context, "ob/authentication_processed")
                            }
                        }
                    }

                    // Generic failure handling: an inline error on the code step for a resend, or
                    // a toast and a re-enabled send button on the first send.
                    if (isResend) {
                        _verifySMSUiEvent.emit(VerifySMSUiEvent.Error(context.getString(R.string.dialog_text_title_phone_verify_default_error)))
                        _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                    } else {
                        context.toastLong(
                            context.getString(R.string.dialog_text_title_phone_verify_default_error)
                        )
                        _sendSMSUiEvent.emit(SendSMSUiEvent.SendButton(true))
                        _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(false))
                    }
                }
            }
        }

        /**
         * Called after a code is sent. It starts a countdown from canSendAt; for example,
         * canSendAt set 120000 ms ahead and read 40 ms later gives 119960 ms, posted at once as
         * 119 seconds and then recomputed each second, down to 0.
         */
        internal suspend fun toVerify(isResend: Boolean, lastSentStatus: PhoneCodeStatus) {
            // Cancels any earlier countdown so that only one timer posts to the counter.
            resetTimer()
            val resendTime = lastSentStatus.canSendAt - System.currentTimeMillis()
            _resendCounterLiveData.postValue(resendTime / 1000)

            // CountDownTimer needs a Looper on the thread that creates it, so it is built on Main
            // while the caller runs on IO.
            withContext(Dispatchers.Main) {
                // Counts down until a new code may be requested
                resendTimer = object : CountDownTimer(resendTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Recomputes from the wall clock rather than using millisUntilFinished, so
                        // the value tracks canSendAt.
                        _resendCounterLiveData.postValue((lastSentStatus.canSendAt - System.currentTimeMillis()) / 1000)
                    }

                    override fun onFinish() {
                        _resendCounterLiveData.postValue(0L)
                    }
                }
                resendTimer?.start()
            }

            // A resend stays on the code step, while a first send moves the screen on with Next.
            if (isResend) {
                _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
            } else {
                _sendSMSUiEvent.emit(SendSMSUiEvent.SetLoading(false))
                _sendSMSUiEvent.emit(SendSMSUiEvent.Next)
            }
        }

        private fun resetTimer() {
            resendTimer?.cancel()
            resendTimer = null
        }

        /**
         * Clears any earlier error by emitting an empty Error, then verifies through the path that
         * matches the current phoneType.
         */
        private fun verifyCode(phoneNumber: String, code: String, isForgot: Boolean) {
            viewModelScope.launch(Dispatchers.IO) {
                _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(true))
                _verifySMSUiEvent.emit(VerifySMSUiEvent.Error(""))

                when (phoneType) {
                    WelcomeViewModel.PhoneType.FIREBASE -> {
                        verifyFirebase(code, phoneNumber)
                    }
                    else -> {
                        verifySignInSmsCode(phoneNumber, code, isForgot)
                    }
                }
            }
        }

        /**
         * Signs in to Firebase with the SMS code. The stored PhoneCodeStatus for the phone number
         * supplies the verificationId, which is paired with the entered code to form a phone
         * credential. On success, the phone number is logged as an analytics user property, and a
         * freshly refreshed ID token is pushed to _signInFirebaseResult. Every failure is recorded
         * and reported through setVerifyError. All outcomes arrive in listeners, so verifyFirebase
         * returns before sign-in finishes.
         */
        @Suppress("BlockingMethodInNonBlockingContext")
        suspend fun verifyFirebase(code: String, phoneNumber: String) {
            val status = RealmManager.query(PhoneCodeStatus::class.java) {
                equalTo("phoneNumber", phoneNumber)
            }
            // Check if verificationId is OK
            val verificationId = status?.verificationId
            // A missing record or blank ID stops here, before any Firebase call, because no
            // credential can be built without it.
            if (verificationId.isNullOrEmpty()) {
                setVerifyError("No verification ID")
                return
            }
            // Signing In
            val verifyCode = PhoneAuthProvider.getCredential(verificationId, code)
            val task = firebaseAuth.signInWithCredential(verifyCode)
            // The completion listener runs on a single-thread executor rather than the main
            // thread.
            val executor = Executors.newSingleThreadExecutor()
            task.addOnCompleteListener(executor) {
                executor.shutdown()
                if (it.isSuccessful) {
                    onSend.value?.let { phone ->
                        Analytics.Builder()
                            .setUserProperty("phone_number", phone.second)
                            .logUserProperties()
                    }
                    // Passing true forces Firebase to refresh the ID token instead of returning a
                    // cached one.
                    it.result?.user?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
                        if (tokenTask.isSuccessful) {
                            // A null token ends the listener without emitting either a result or
                            // an error.
                            val token = tokenTask.result.token ?: return@addOnCompleteListener
                            _signInFirebaseResult.accept(token)
                        } else {
                            tokenTask.exception?.record()
                            setVerifyError("Get token failed")
                        }
                    }
                } else {
                    it.exception?.record()
                    // Any sign-in failure is shown to the user as a wrong-code message, whatever
                    // the exception was.
                    val message = context.getString(R.string.phone_verify_code_page_text_wrong_verify_code)
                    setVerifyError(message)
                }
            }
        }

        /**
         * Looks up the stored verification id for the number and verifies the code with the
         * repository, passing the forgot flag along.
         */
        private suspend fun verifySignInSmsCode(
            phoneNumber: String,
            code: String,
            isForgot: Boolean
        ) {
            val verificationId = RealmManager.query(PhoneCodeStatus::class.java) {
                equalTo(PhoneCodeStatus::phoneNumber.name, phoneNumber)
            }?.verificationId

            if (verificationId.isNullOrEmpty()) {
                setVerifyError("No verification ID")
            } else {
                val result = authRepository.verifySignInSmsCode(
                    verificationId,
                    code,
                    isForgot
                )
                if (result.isFailure) {
                    if (result.exceptionOrNull() is SelledexHttpException) {
                        // Code 12019 shows the wrong-code text. Code 12020 clears phoneNumber, so
                        // later onVerify emissions pass an empty number, and reports
                        // VerificationErrorExceeded. Both return without publishing a result.
                        when ((result.exceptionOrNull() as SelledexHttpException).code) {
                            12019 -> {       //驗證碼錯誤
                                Analytics.Builder()
                                    .setEventProperty("via", phoneType?.rawValue)
                                    .setEventProperty("State", "fail_wrong_verified_code")
                                    .logEvent(context, "ob/authentication_processed")

                                setVerifyError(
                                    context.getString(
                                        R.string.phone_verify_code_page_text_wrong_verify_code
                                    )
                                )
                                return
                            }
                            12020 -> {       //驗證次數錯太多
                                Analytics.Builder()
                                    .setEventProperty("via", phoneType?.rawValue)
                                    .setEventProperty("State", "fail_wrong_verified_code_many_times")
                                    .logEvent(context, "ob/authentication_processed")

                                _phoneNumber.accept("")
                                _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                                _verifySMSUiEvent.emit(VerifySMSUiEvent.VerificationErrorExceeded)
                                return
                            }
                        }
                    }
                    // Other failures stop loading here and still fall through, so the failure is
                    // published below.
                    _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                }

                // Records the number last passed to onSend as an analytics user property, on
                // success and on unhandled failure alike.
                onSend.value?.let {
                    Analytics.Builder()
                        .setUserProperty("phone_number", it.second)
                        .logUserProperties()
                }
                // Publishes the result paired with the provider that handled it. On success this
                // method emits no SetLoading(false).
                _signInSmsCodeResult.accept(result to phoneType!!)
            }
        }

        /**
         * Launches on viewModelScope, whose dispatcher is Main, so it can be called from the
         * Firebase listener and from IO coroutines. Loading stops before the message is shown.
         */
        internal fun setVerifyError(text: String) {
            viewModelScope.launch {
                _verifySMSUiEvent.emit(VerifySMSUiEvent.SetLoading(false))
                _verifySMSUiEvent.emit(VerifySMSUiEvent.Error(text))
            }
        }
    }
}
