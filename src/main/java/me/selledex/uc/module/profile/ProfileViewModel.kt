/*
 * Runs the profile screen: it loads the signed-in user's profile, NFT list, active pet and
 * meet-preference options from the repositories, and handles taps and settings changes. Inputs
 * arrive two ways. RxJava relays such as onResume, onClaimAvatar and onNFTSelected are subscribed
 * once in init, and plain functions each launch a coroutine in viewModelScope. Results go out as
 * lasting state (StateFlow and LiveData) or as one-shot events on SharedFlows. The repository
 * fields are filled by injection at the start of init, before any subscription can use them. Rx
 * subscriptions are collected in one CompositeDisposable, which is cleared in onCleared or
 * disposed in onDestroy.
 */
package me.selledex.uc.module.profile

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.model.Me
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.NFT
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.getSelledexLanguage
import me.selledex.uc.remote.repository.CryptoRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NFTRepository
import me.selledex.uc.remote.repository.UserRepository

/**
 * Contract for the profile screen, split into Inputs the UI calls and Outputs it observes, with
 * Type giving access to both.
 */
interface ProfileViewModel {

    /**
     * Result of updateSafeMode; the success case echoes back the code that was sent.
     */
    sealed class ChatTendencyUiEvent {

        class UpdateSafeModeSuccess(val code: String): ChatTendencyUiEvent()

        object UpdateSafeModeFailed: ChatTendencyUiEvent()
    }

    /**
     * StateFlow and LiveData members keep their latest value for late observers; the SharedFlow
     * members have no replay, so an event emitted while nothing collects is lost.
     */
    interface Outputs {
        val meFlow: StateFlow<Me?>

        val isMintFlow: StateFlow<Boolean>
        /**
         * Set at init and again by every successful updateMe, whereas meFlow is written only once
         * at init.
         */
        val meLiveData: LiveData<Me>

        val nftsLiveData: LiveData<List<NFT>>

        val uiEvent: SharedFlow<UiEvent>

        val editProfileUiEvent: SharedFlow<EditProfileUiEvent>

        val chatTendencyUiEvent: SharedFlow<ChatTendencyUiEvent>

        val meetPreferenceUiEvent: SharedFlow<MeetPreferenceUiEvent>

        val viewPagerPosition: LiveData<Int>
    }

    interface Inputs {
        fun setPreferenceSetting()
        fun updateMeetPreferenceAndVisibility(checkedPreferenceInt: Int, visible: Boolean)
        fun updateSafeMode(
            on: Boolean,
            code: String
        )
        fun moveToViewPagerPosition(position: Int)
        fun setIsMint(isMint: Boolean)
        fun changeBirthday()
        fun checkNameChangeLimit()
        val onResume: PublishRelay<Unit>
        val onClaimAvatar: PublishRelay<Unit>
        /**
         * Each value is an index into the list currently held by nftsLiveData.
         */
        val onNFTSelected: PublishRelay<Int>

        fun onPause()
        fun onDestroy()
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class EditProfileUiEvent {
        /**
         * canChangeAt is the positive remainder from DateUtils.remains; a remainder of zero or
         * less yields ChangeName instead.
         */
        class ChangeNameLimit(val canChangeAt: Int): EditProfileUiEvent()
        object ChangeName: EditProfileUiEvent()

        class ChangeBirthdayLimit(val canChangeAt: Int): EditProfileUiEvent()
        class ChangeBirthday(val birthday: Long): EditProfileUiEvent()
    }

    sealed class UiEvent {
        class ClaimAvatar(val url: String): UiEvent()

        class OpenNFTDetail(val nfts: List<NFT>, val index: Int): UiEvent()

        class SetActivePet(val pet: NFTPet): UiEvent()
    }

    sealed class MeetPreferenceUiEvent {

        /**
         * checked is the position in preferences of the user's current code, -1 when that code is
         * not in the list, or null when the user has none.
         */
        class SetPreferences(val preferences: List<String>, val checked: Int?): MeetPreferenceUiEvent()

        class UpdateMeetPreferenceSuccess(val checkedPreferenceInt: Int) : MeetPreferenceUiEvent()

        object UpdateMeetPreferenceFailed : MeetPreferenceUiEvent()
    }

    /**
     * Implements Inputs, Outputs and Type itself, so inputs and outputs both return this same
     * instance.
     */
    class ViewModel(application: Application):
        AndroidViewModel(application), Inputs, Outputs, Type {
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        override val onResume: PublishRelay<Unit> = PublishRelay.create()
        override val onClaimAvatar: PublishRelay<Unit> = PublishRelay.create()
        override val onNFTSelected: PublishRelay<Int> = PublishRelay.create()

        private val _meFlow = MutableStateFlow<Me?>(null)
        private val _isMintFlow = MutableStateFlow(false)
        private val _meLiveData = MutableLiveData<Me>()
        private val _nftsLiveData = MutableLiveData<List<NFT>>()
        /**
         * Carries a user id into the throttled NFT load set up in init.
         */
        private val _loadNFT: PublishRelay<String> = PublishRelay.create()

        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _editProfileUiEvent = MutableSharedFlow<EditProfileUiEvent>()
        private val _chatTendencyUiEvent = MutableSharedFlow<ChatTendencyUiEvent>()
        private val _meetPreferenceUiEvent = MutableSharedFlow<MeetPreferenceUiEvent>()
        private val _viewPagerPosition = MutableLiveData<Int>()

        override val meFlow: StateFlow<Me?> = _meFlow
        override val isMintFlow: StateFlow<Boolean> = _isMintFlow
        override val meLiveData: LiveData<Me> = _meLiveData
        override val nftsLiveData: LiveData<List<NFT>> = _nftsLiveData
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        override val editProfileUiEvent: SharedFlow<EditProfileUiEvent> = _editProfileUiEvent
        override val chatTendencyUiEvent: SharedFlow<ChatTendencyUiEvent> = _chatTendencyUiEvent
        override val meetPreferenceUiEvent: SharedFlow<MeetPreferenceUiEvent> = _meetPreferenceUiEvent
        override val viewPagerPosition: LiveData<Int> = _viewPagerPosition

        private val disposeBag = CompositeDisposable()
        private var timer: CountDownTimer? = null

        /**
         * Filled by the inject call in init; reading any repository before that call throws
         * because it is lateinit.
         */
        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var nftRepository: NFTRepository

        @Inject
        lateinit var cryptoRepository: CryptoRepository

        @Inject
        lateinit var userRepository: UserRepository

        /**
         * Replaced by each successful setPreferenceSetting; its order defines the indexes used by
         * SetPreferences and by updateMeetPreferenceAndVisibility.
         */
        private var meetPreferences: List<MeetPreference> = emptyList()

        init {
            // Must run first, because the coroutine launched at the end of init and every relay
            // handler use the injected repositories.
            SelledexApplication.component.inject(this)

            onResume.subscribe{ updateMe() }.disposeBy(disposeBag)

            // throttleFirst passes the first tap and drops the rest for one second, so taps at 0
            // ms and 400 ms start one claim flow and a tap at 1200 ms starts another.
            onClaimAvatar
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        Analytics.Builder().logEvent(
                            context,
                            "profile_button_clicked_change_avatar"
                        )

                        meRepository.getMe()?.let {
                            // Remote config holds a JSON map from language to claim link
                            val type = object : TypeToken<Map<String, String>>() {}.type
                            val links = Gson().fromJson<Map<String, String>>(
                                FirebaseRemoteConfig.getInstance().getString("typeform_links_claim_avatar"),
                                type
                            )
                            // The link is picked by the user's language; if the map has no entry
                            // for it, nothing is emitted.
                            links?.get(it.getSelledexLanguage())?.let {
                                UiUtils.loadTypeformLinks(it) {
                                    // ClaimAvatar carries whatever value loadTypeformLinks hands
                                    // to this callback.
                                    _uiEvent.emit(UiEvent.ClaimAvatar(it))
                                }
                            }
                        }
                    }
                }
                .disposeBy(disposeBag)

            // NFTs are loaded at most once per minute
            _loadNFT.throttleFirst(1, TimeUnit.MINUTES)
                .subscribe {
                    // Every resume pushes the user id here, but only the first push in each minute
                    // reaches loadNFT. Resumes at 0 s and 30 s load once, and a resume at 70 s
                    // loads again.
                    loadNFT(it)
                }.disposeBy(disposeBag)


            // Same one-second throttle as the avatar button, so a double tap opens the NFT detail
            // only once.
            onNFTSelected
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    openNFT(it)
                }.disposeBy(disposeBag)

            // Initial fetch; if getMe returns null, neither meFlow nor meLiveData gets a value and
            // later edit checks do nothing.
            viewModelScope.launch(Dispatchers.IO) {
                meRepository.getMe()?.let {
                    _meFlow.emit(it)
                    _meLiveData.postValue(it)
                }
            }
        }

        private val context: Context get() = getApplication<Application>().applicationContext

        override fun onCleared() {
            // clear disposes the subscriptions but leaves the bag usable, unlike dispose in
            // onDestroy.
            disposeBag.clear()
            super.onCleared()
        }

        override fun onPause() {
            // Cancels any countdown held and drops the reference, so calling onPause twice is
            // harmless.
            timer?.cancel()
            timer = null
        }

        override fun onDestroy() {
            // After dispose, the relay subscriptions stop and anything added to the bag later is
            // disposed at once.
            disposeBag.dispose()
        }

        override fun updateSafeMode(on: Boolean, code: String) {
            viewModelScope.launch(Dispatchers.IO) {
                meRepository.updateSafeMode(on, code).let {
                    // On failure the user sees the error text, falling back to the default string,
                    // and the screen gets UpdateSafeModeFailed.
                    if (it.isFailure) {
                        val error = it.exceptionOrNull()
                        context.toastLong(
                            error.errorString(
                                context.getString(R.string.dialog_text_description_phone_verify_default_error)
                            )
                        )
                        _chatTendencyUiEvent.emit(ChatTendencyUiEvent.UpdateSafeModeFailed)
                    } else {
                        _chatTendencyUiEvent.emit(ChatTendencyUiEvent.UpdateSafeModeSuccess(code))

                        // The analytics event property and the user property both get the same
                        // "on" or "off" value.
                        val newValue = if (on) {
                            "on"
                        } else {
                            "off"
                        }

                        Analytics.Builder()
                            .setEventProperty("property", newValue)
                            .logEvent(context, "safe_mode_changed")
                        Analytics.Builder()
                            .setUserProperty("safe_mode", newValue)
                            .logUserProperties()
                    }
                }
            }
        }

        override fun moveToViewPagerPosition(position: Int) {
            // Uses setValue, so this must be called on the main thread, as LiveData requires.
            _viewPagerPosition.value = position
        }

        override fun setIsMint(isMint: Boolean) {
            viewModelScope.launch {
                // StateFlow skips a value equal to the current one, so repeating the same flag
                // notifies no collector.
                _isMintFlow.emit(isMint)
            }
        }

        override fun changeBirthday() {
            // Does nothing until a Me has been loaded into meLiveData.
            _meLiveData.value?.let {
                val remainValue = DateUtils.remains(it.canUpdateBirthdayAt, "DD").toInt()
                viewModelScope.launch {
                    // A remainder of 3 emits ChangeBirthdayLimit(3); 0 or less opens the birthday
                    // editor with the current birthday.
                    if (remainValue <= 0) {
                        _editProfileUiEvent.emit(EditProfileUiEvent.ChangeBirthday(it.birthday))
                    } else {
                        _editProfileUiEvent.emit(EditProfileUiEvent.ChangeBirthdayLimit(remainValue))
                    }
                }
            }
        }

        override fun checkNameChangeLimit() {
            // A null canUpdateDisplayNameAt, or no Me yet, emits no event at all.
            _meLiveData.value?.canUpdateDisplayNameAt?.let {
                val remainValue = DateUtils.remains(it, "DD").toInt()
                viewModelScope.launch {
                    if (remainValue <= 0) {
                        _editProfileUiEvent.emit(EditProfileUiEvent.ChangeName)
                    } else {
                        _editProfileUiEvent.emit(EditProfileUiEvent.ChangeNameLimit(remainValue))
                    }
                }
            }
        }

        /**
         * Refreshes the profile on each resume, then in order: requests the preference options,
         * waits one second, loads the active pet for custom-avatar users, and queues the NFT load.
         */
        private fun updateMe() {
            viewModelScope.launch(Dispatchers.IO) {
                // A failed refresh is dropped by getOrNull, and none of the follow-up steps run.
                meRepository.updateMe(force = false).getOrNull()?.let { me ->
                    withContext(Dispatchers.Main) { _meLiveData.value = me }
                    setPreferenceSetting()

                    delay(1000)
                    if (me.isCustomAvatar) {
                        loadActivePet()
                    }

                    // Without a user id no NFT load is queued.
                    me.id?.let {
                        _loadNFT.accept(it)
                    }
                }
            }
        }

        /**
         * A failed request leaves the previous list in place; a success with a null payload posts
         * an empty list.
         */
        private fun loadNFT(userId: String): Job {
            return viewModelScope.launch(Dispatchers.IO) {
                val result = cryptoRepository.getNFTs(userId)

                if(result.isSuccess) {
                    _nftsLiveData.postValue(result.getOrNull()?.payload ?: emptyList())
                }
            }
        }

        private fun openNFT(index: Int) {
            // Ignored until a list has loaded; the index goes out unchecked with the whole list.
            nftsLiveData.value?.let {
                viewModelScope.launch { _uiEvent.emit(UiEvent.OpenNFTDetail(it, index)) }
            }
        }

        private fun loadActivePet(): Job {
            return viewModelScope.launch(Dispatchers.IO) {
                // Only a successful, non-null result emits SetActivePet; failures are dropped.
                nftRepository.getActive(null).getOrNull()?.let {
                    _uiEvent.emit(UiEvent.SetActivePet(it))
                }
            }
        }

        override fun setPreferenceSetting() {
            // Returns without a request when no Me is present.
            val me = _meLiveData.value ?: return
            viewModelScope.launch(Dispatchers.IO) {
                val result = userRepository.getMeetPreferences(me.getSelledexLanguage())
                if (result.isSuccess) {
                    meetPreferences = result.getOrThrow()
                    // With loaded codes [a, b, c], a user code b gives 1, a code d gives -1, and
                    // no code gives null.
                    val preferenceInt = me.meetPreference?.code?.let { code ->
                        meetPreferences.indexOfFirst { it.code == code }
                    }
                    val preferenceStrings = meetPreferences.map { it.name.orEmpty() }
                    _meetPreferenceUiEvent.emit(
                        MeetPreferenceUiEvent.SetPreferences(preferenceStrings, preferenceInt)
                    )
                } else {
                    // Failure keeps the previous meetPreferences list and only shows a toast.
                    context.toastLong(
                        result.exceptionOrNull().errorString(
                            context.getString(R.string.dialog_text_description_phone_verify_default_error)
                        )
                    )
                }
            }
        }

        /**
         * checkedPreferenceInt must be a valid index into the list loaded by setPreferenceSetting,
         * so that call has to succeed first.
         */
        override fun updateMeetPreferenceAndVisibility(
            checkedPreferenceInt: Int,
            visible: Boolean
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                val meetPreference = meetPreferences[checkedPreferenceInt]
                val result = meRepository.updateMeetPreferenceAndVisibility(meetPreference, visible)
                if (result.isFailure) {
                    context.toastLong(context.getString(R.string.error_update_profile_failure))
                    _meetPreferenceUiEvent.emit(MeetPreferenceUiEvent.UpdateMeetPreferenceFailed)
                } else {
                    _meetPreferenceUiEvent.emit(
                        MeetPreferenceUiEvent.UpdateMeetPreferenceSuccess(checkedPreferenceInt)
                    )
                    // The meetPreference user property is set only after a successful update and
                    // only when the chosen preference has a code.
                    meetPreference.code?.let {
                        Analytics.Builder().setUserProperty("meetPreference", it).logUserProperties()
                    }
                }
            }
        }
    }
}
