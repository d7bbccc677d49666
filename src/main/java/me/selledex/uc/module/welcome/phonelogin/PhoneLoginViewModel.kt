/*
 * Drives phone-number sign-in: the UI pushes the activity and phone, resend taps and typed codes
 * into Rx relays, and the subscriptions set up in init launch coroutines on the injected
 * dispatcher. checkPhoneNumber fetches the phone's status, sets the provider list and first
 * provider, then reports a password login, starts SMS verification or reports failure.
 * startPhoneVerification sends through Firebase phone auth for the first LoginProvider constant
 * and through the repository otherwise; a successful repository send stores a PhoneCodeStatus and
 * starts the resend countdown. Submitted codes go through sendVerifyCode, which publishes the
 * repository result paired with the current provider. currentProvider and providerIndex are shared
 * state that resends step through.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.combineLatest
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.ValueEvent
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.model.Me
import me.selledex.uc.model.PhoneCodeStatus
import me.selledex.uc.model.PhoneStatus
import me.selledex.uc.model.SendSignInSmsCodeResult
import me.selledex.uc.module.welcome.LoginProvider
import me.selledex.uc.network.exception.ApiException
import me.selledex.uc.remote.repository.MeRepository2

class PhoneLoginViewModel(
    application: Application,
    private val authRepository: MeRepository2,
    private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), PhoneViewModelHolder {

    /**
     * Both holder properties return this same instance, so code written against
     * PhoneViewModelHolder reaches this view model directly.
     */
    override val viewModel = this

    val appContext: Context
        get() = getApplication<Application>().applicationContext

    override val hostViewModel = this

    /**
     * At most one countdown runs: startResendCountdown cancels the previous timer before making
     * another, and onCleared cancels it.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Provider for the next send, set by checkPhoneNumber, cycleProvider and the loading
     * subscription; requestSmsCode and sendVerifyCode read it with !!, so it must be set before
     * they run.
     */
    private var currentProvider: LoginProvider? = null

    /**
     * Default order, replaced in checkPhoneNumber by the server's list when that list is
     * non-empty; every assignment is a non-empty list.
     */
    private var supportedProviders: List<String> = listOf("mitake", "twilio", "firebase")
    /**
     * Position of currentProvider in supportedProviders; -1 makes the next cycleProvider land on
     * index 0.
     */
    private var providerIndex = 0
    override val eventRelay: BehaviorRelay<ValueEvent<LoginProvider>> =
            BehaviorRelay.create<ValueEvent<LoginProvider>>()
    val loadingRelay: BehaviorRelay<Boolean> =
            BehaviorRelay.create<Boolean>()
    /**
     * Starts at false so streams that combine with it can emit before the UI sets a value.
     */
    val canSubmitRelay: BehaviorRelay<Boolean> =
            BehaviorRelay.createDefault(false)
    /**
     * Latest activity and phone; the resend and code streams combine with it, and sendVerifyCode
     * reads its value for analytics.
     */
    internal val activityPhoneRelay: BehaviorRelay<Pair<Activity, String>> =
            BehaviorRelay.create<Pair<Activity, String>>()
    val resendRelay: PublishRelay<Unit> =
            PublishRelay.create<Unit>()
    val codeRelay: PublishRelay<String> =
            PublishRelay.create<String>()
    /**
     * No replay and no buffer, so emit suspends until every collector takes the event, and an
     * event emitted while nothing collects is dropped.
     */
    val uiEvents = MutableSharedFlow<SendSMSUiEvent>()
    val verifyEvents = MutableSharedFlow<PhoneMessage>()
    val errorRelay: BehaviorRelay<String> =
            BehaviorRelay.create<String>()
    /**
     * Holds milliseconds left until a resend is allowed, and 0 once the timer finishes.
     */
    val countdownSeconds = MutableLiveData(0L)
    val phoneRelay: PublishRelay<String> =
            PublishRelay.create<String>()
    val verifyResultRelay: PublishRelay<Pair<Result<Pair<Me, String?>>, LoginProvider>> =
            PublishRelay.create<Pair<Result<Pair<Me, String?>>, LoginProvider>>()
    val displayNameLive = MutableLiveData<String>()

    /**
     * These aliases hand out the same objects as the fields above, not read-only views.
     */
    val uiEventFlow = uiEvents
    val verifyEventFlow = verifyEvents
    val errorStream = errorRelay
    val countdownData = countdownSeconds
    val phoneStream = phoneRelay
    val verifyResultStream = verifyResultRelay
    val displayNameData = displayNameLive

    /**
     * Fetched only when the Firebase branch of startPhoneVerification first runs.
     */
    private val firebaseAuth by lazy { FirebaseAuth.getInstance() }
    private val disposable = CompositeDisposable()

    init {
        val reloadProviderRelay = PublishRelay.create<Unit>()

        // Needs loading and a provider event to have each emitted once; then, while loading is
        // true, each new event syncs currentProvider and providerIndex. Example: key "twilio" in
        // the default list gives index 1; a key not in the list gives -1. A ValueEvent with a null
        // value throws on the !!.
        disposable += Observable.combineLatest(loadingRelay.hide().filter(ConsumeTrueFilter), eventRelay, PairCombiner)
                .subscribe {
                    val provider = it.second.value
                    currentProvider = provider
                    providerIndex = supportedProviders.indexOf(provider!!.key)
                }

        // If no provider has been set yet, index -1 makes cycleProvider pick the first supported
        // provider.
        disposable += reloadProviderRelay.subscribe {
            if (eventRelay.value?.value == null) {
                //First time load the provider
                providerIndex = -1
            }
            loadingRelay.accept(true)
            cycleProvider()
        }

        // throttleFirst ignores phone submissions within one second of the last accepted one.
        // Nothing runs until loadingRelay and canSubmitRelay have each emitted, and a later value
        // on either re-emits the last phone and runs checkPhoneNumber again.
        disposable += activityPhoneRelay
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .combineLatest(loadingRelay)
                .combineLatest(canSubmitRelay)
                .subscribe {
                    // The item is ((activity, phone), loading) paired with canSubmit, so
                    // first.first is the activity and phone.
                    val (activity, phone) = it.first.first
                    viewModelScope.launch(dispatcher) {
                        checkPhoneNumber(activity, phone)
                    }
                }
        // After a 500 ms quiet period, each resend moves to the next provider and sends again with
        // resend set to true, using the latest activity and phone.
        disposable += resendRelay
                .debounce(500, TimeUnit.MILLISECONDS)
                .combineLatest(activityPhoneRelay)
                .subscribe {
                    cycleProvider()
                    val (activity, phone) = it.second
                    viewModelScope.launch(dispatcher) {
                        startPhoneVerification(activity, phone, true)
                    }
                }
        disposable += codeRelay
                .debounce(500, TimeUnit.MICROSECONDS)
                .combineLatest(activityPhoneRelay)
                .combineLatest(canSubmitRelay)
                .subscribe {
                    // The item is ((code, (activity, phone)), canSubmit); the canSubmit value is
                    // what gets passed on as forceResend.
                    val code = it.first.first
                    val phone = it.first.second.second
                    val forceResend = it.second
                    viewModelScope.launch(dispatcher) {
                        sendVerifyCode(phone, code, forceResend)
                    }
                }
    }

    /**
     * Cancelling the timer stops its callbacks from writing to the LiveData; disposing ends every
     * Rx subscription made in init.
     */
    override fun onCleared() {
        resendTimer?.cancel()
        resendTimer = null
        disposable.dispose()
        super.onCleared()
    }

    internal suspend fun checkPhoneNumber(activity: Activity, phone: String) {
        this.uiEvents.emit(SendSMSUiEvent.SetSending(true))
        // A failed lookup becomes a null status, which keeps the default providers and ends in the
        // failure branch.
        val status: PhoneStatus? = this.authRepository.getPhoneStatus(phone).getOrNull()
        // The server list wins when non-empty; otherwise the default order is used, so first()
        // below cannot throw.
        this.supportedProviders = status?.supportProvider.takeUnless { it.isNullOrEmpty() }
                ?: listOf("mitake", "twilio", "firebase")
        this.currentProvider = LoginProvider.fromName(this.supportedProviders.first())
        this.eventRelay.accept(ValueEvent(this.currentProvider))
        // Display name and password both set: report success without sending SMS. Display name
        // only: start SMS verification. Neither: report failure.
        if (status?.displayName != null && status.passwordSetAt != null) {
            Analytics.Tracker().apply { putEventParam("password", "via") }
                    .trackEvent(appContext, "ob/input_phone_number_sent")
            this.uiEvents.emit(SendSMSUiEvent.SetSending(false))
            // postValue because this runs on the injected dispatcher rather than necessarily on
            // the main thread.
            this.displayNameLive.postValue(status.displayName ?: "")
            this.uiEvents.emit(SendSMSUiEvent.ShowSuccess)
        } else if (status?.displayName != null) {
            val tracker = Analytics.Tracker()
            tracker.putEventParam(this.currentProvider?.key, "via")
            tracker.trackEvent(appContext, "ob/input_phone_number_sent")
            this.startPhoneVerification(activity, phone, false)
        } else {
            this.uiEvents.emit(SendSMSUiEvent.SetSending(false))
            this.uiEvents.emit(SendSMSUiEvent.ShowFailure)
        }
    }

    /**
     * Steps to the next provider with wrap-around: with three providers, index 2 becomes 0, and -1
     * also becomes 0.
     */
    internal fun cycleProvider() {
        providerIndex += 1
        if (providerIndex > supportedProviders.size - 1) {
            providerIndex = 0
        }
        currentProvider = LoginProvider.fromName(supportedProviders[providerIndex])
        eventRelay.accept(ValueEvent(currentProvider))
    }

    /**
     * Looks up the stored verification ID first; without one it shows an error and returns before
     * verifying.
     */
    private suspend fun sendVerifyCode(phone: String, code: String, forceResend: Boolean) {
        val phoneCodeStatus = this.authRepository.requestSmsCode(phone)
        val verificationId = phoneCodeStatus?.verificationId
        if (verificationId.isNullOrEmpty()) {
            setVerifyError("No verification ID")
            return
        }
        val result = this.authRepository.verifySmsCode(verificationId, code, forceResend)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error is ApiException) {
                // This error code is tracked as a wrong code: it shows the wrong-code message and
                // returns without publishing a result.
                if (error.code == 12019) {
                    val tracker = Analytics.Tracker()
                    tracker.putEventParam(this.currentProvider?.key, "via")
                    tracker.putEventParam("fail_wrong_verified_code", "State")
                    tracker.trackEvent(appContext, "ob/authentication_processed")
                    setVerifyError(appContext.getString(R.string.phone_verify_code_page_text_wrong_verify_code))
                    return
                }
                // This error code is tracked as too many wrong codes: the error text is cleared,
                // verifying stops and the too-many-attempts screen is signalled.
                if (error.code == 12020) {
                    val tracker = Analytics.Tracker()
                    tracker.putEventParam(this.currentProvider?.key, "via")
                    tracker.putEventParam("fail_wrong_verified_code_many_times", "State")
                    tracker.trackEvent(appContext, "ob/authentication_processed")
                    this.errorRelay.accept("")
                    this.verifyEvents.emit(PhoneMessage.SetVerifying(false))
                    this.verifyEvents.emit(PhoneMessage.TooManyAttempts)
                    return
                }
            }
            // Other failures only clear the verifying state; the failed result is still published
            // below.
            this.verifyEvents.emit(PhoneMessage.SetVerifying(false))
        }
        // Records the latest phone number as an analytics user property, only if a phone has been
        // submitted.
        this.activityPhoneRelay.value?.let {
            val tracker = Analytics.Tracker()
            tracker.putUserProperty(it.second, "phone_number")
            tracker.updateUserProperties()
        }
        // Consumers get the result with the provider that handled it; a null currentProvider
        // throws here.
        this.verifyResultRelay.accept(result to this.currentProvider!!)
    }

    /**
     * The resend flag picks which flow gets progress events: verifyEvents for a resend, uiEvents
     * for a first send.
     */
    internal suspend fun startPhoneVerification(activity: Activity, phone: String, resend: Boolean) {
        if (resend) {
            this.verifyEvents.emit(PhoneMessage.SetVerifying(true))
        } else {
            this.uiEvents.emit(SendSMSUiEvent.SetSending(true))
        }
        when (currentProvider) {
            // Uses the system's first locale for Firebase messages, falling back to the JVM
            // default, and signs out any current Firebase user before verifying with a two-minute
            // timeout.
            LoginProvider.values()[0] -> {
                val languageCode = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.toString()
                        ?: Locale.getDefault().toString()
                this.firebaseAuth.setLanguageCode(languageCode)
                if (this.firebaseAuth.currentUser != null) {
                    this.firebaseAuth.signOut()
                }
                PhoneAuthProvider.verifyPhoneNumber(
                        PhoneAuthOptions.newBuilder(this.firebaseAuth).setPhoneNumber(phone)
                                .setTimeout(2, TimeUnit.MINUTES).setActivity(activity)
                                .setCallbacks(FirebaseCallback(this, phone, resend)).build()
                )
            }
            else -> {
                requestSmsCode(phone, resend)
            }
        }
    }

    /**
     * Sends through the repository with the current provider's key; on failure, some ApiException
     * codes get their own UI event, and the rest get the default error message.
     */
    private suspend fun requestSmsCode(phone: String, forceResend: Boolean) {
        val result = this.authRepository.sendVoiceCode(phone, this.currentProvider!!.key)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error is ApiException) {
                // Tracked as a risky number: shows RiskyNumber and stops.
                if (error.code == 12016) {
                    val tracker = Analytics.Tracker()
                    tracker.putEventParam(this.currentProvider?.key, "via")
                    tracker.putEventParam("fail_risky_number", "State")
                    tracker.trackEvent(appContext, "ob/authentication_processed")
                    this.uiEvents.emit(SendSMSUiEvent.RiskyNumber)
                    return
                }
                // Shows SendRejected and stops, with no analytics.
                if (error.code == 12018) {
                    this.uiEvents.emit(SendSMSUiEvent.SendRejected)
                    return
                }
                // Tracked as no arrival, then falls through to the generic error handling below.
                if (error.code == 12022) {
                    val tracker = Analytics.Tracker()
                    tracker.putEventParam(this.currentProvider?.key, "via")
                    tracker.putEventParam("fail_mitake_verified_no_arrival", "State")
                    tracker.trackEvent(appContext, "ob/authentication_processed")
                }
            }
            // On a resend the error goes to the verify screen; on a first send it shows a toast,
            // then SendFailed and SetSending(false).
            if (forceResend) {
                val message = appContext.getString(R.string.dialog_text_title_phone_verify_default_error)
                this.verifyEvents.emit(PhoneMessage.ShowErrorMessage(message))
                this.verifyEvents.emit(PhoneMessage.SetVerifying(false))
                return
            }
            val context = appContext
            val message = appContext.getString(R.string.dialog_text_title_phone_verify_default_error)
            context.showToast(message)
            this.uiEvents.emit(SendSMSUiEvent.SendFailed())
            this.uiEvents.emit(SendSMSUiEvent.SetSending(false))
            return
        }
        // On success the send's referenceId is stored, with a timeout two minutes out: 1000 × 60 ×
        // 2 = 120000 ms after now.
        val sendResult: SendSignInSmsCodeResult? = result.getOrNull()
        val validationId = sendResult?.referenceId
        val timeOut = System.currentTimeMillis() + 1000L * 60 * 2
        val phoneCodeStatus = PhoneCodeStatus(phone, this.currentProvider!!.key, timeOut, validationId)
        this.authRepository.updatePhoneCodeStatus(phoneCodeStatus)
        startResendCountdown(forceResend, phoneCodeStatus)
    }

    /**
     * Not a suspend function, so callers without a coroutine can use it; viewModelScope runs the
     * two emits in order, stopping the spinner before the message.
     */
    fun setVerifyError(errMessage: String) {
        this.viewModelScope.launch {
            this@PhoneLoginViewModel.verifyEvents.emit(PhoneMessage.SetVerifying(false))
            this@PhoneLoginViewModel.verifyEvents.emit(PhoneMessage.ShowErrorMessage(errMessage))
        }
    }

    suspend fun startResendCountdown(forceResend: Boolean, phoneCodeStatus: PhoneCodeStatus) {
        this.resendTimer?.cancel()
        this.resendTimer = null
        // Milliseconds until canSendAt; for a send made just now with a two-minute limit this
        // starts near 120000 and falls by about 1000 each tick.
        val time = phoneCodeStatus.canSendAt - System.currentTimeMillis()
        // postValue because the caller may be off the main thread; the timer itself is built on
        // Main so its callbacks can set the value directly.
        this.countdownSeconds.postValue(time)
        withContext(Dispatchers.Main) {
            this@PhoneLoginViewModel.resendTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdownSeconds.value = millisUntilFinished
                }

                override fun onFinish() {
                    countdownSeconds.value = 0L
                }
            }.start()
        }
        // Once the timer runs, the screen that started the send is told: the verify screen stops
        // its spinner, or the send screen stops sending and enables resend.
        if (forceResend) {
            this.verifyEvents.emit(PhoneMessage.SetVerifying(false))
        } else {
            this.uiEvents.emit(SendSMSUiEvent.SetSending(false))
            this.uiEvents.emit(SendSMSUiEvent.ResendEnabled)
        }
    }
}
