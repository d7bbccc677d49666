/*
 * Turns the profile repository's stream of match events into countdown state and one-shot UI
 * events for an instant-match confirmation screen, and runs the user's accept, reject, leave,
 * report and retry actions. Each event from userEvents is handled in its own coroutine, chosen by
 * its status string, which may start or cancel the shared countdown job and posts a ConfirmUiState
 * to a buffered channel read through eventFlow. leaveQueue sets a flag that the next "stop" event
 * reads to choose Idle over Offline. The timer and the Rx subscription stay alive until onCleared
 * releases them.
 */
package me.selledex.uc.module.instantMatch.confirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.MatchUser
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.ProfileRepository
import me.selledex.uc.remote.repository.UserRepository

internal class InstantMatchConfirmViewModel(
    application: Application,
    private val instantMatchRepository: ProfileRepository,
    internal val meRepository: MeRepository,
    private val userRepository: UserRepository,
    internal val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), ViewModelHolder {

    /**
     * Both holder slots point to this same instance, so callers going through either one reach the
     * same state.
     */
    override val primaryViewModel: InstantMatchConfirmViewModel = this
    override val secondaryViewModel: InstantMatchConfirmViewModel = this

    private val disposables = CompositeDisposable()
    /**
     * Set only by leaveQueue and cleared by the next "stop" event; a stop that arrives while it is
     * false is shown as Offline.
     */
    private var isStopPending = false

    private var timerJob: Job? = null
    /**
     * Each of the four status branches calls this first, so any running countdown stops before the
     * new event acts; with no timer it does nothing.
     */
    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    val matchUserState: MutableStateFlow<MatchUser?> = MutableStateFlow(null)
    val interestTagsState: MutableStateFlow<List<InterestTag>> = MutableStateFlow(emptyList())

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills;
     * receiveAsFlow hands each event to only one collector, so each event is consumed once.
     */
    private val eventChannel = Channel<ConfirmUiState>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Starts at 30 and is reset to 30 on each waitingPair event.
     */
    val countdownState: MutableStateFlow<Int> = MutableStateFlow(30)
    val loadingState = MutableStateFlow(false)

    init {
        viewModelScope.launch(dispatcher) {
            val me = meRepository.getMe()
            // A null Me or a null tag set leaves an empty list.
            interestTagsState.value = me?.interestTags?.toList().orEmpty()
        }
        // React to match status changes pushed by the repository
        disposables += instantMatchRepository.userEvents
            .subscribeBy(onNext = { match ->
                viewModelScope.launch {
                    // Statuses other than the four below are ignored and leave any running timer
                    // alone.
                    when (match.status) {
                        "waitingPair" -> {
                            cancelTimer()
                            countdownState.value = 30
                            // Starting at 30 with one-second steps, the loop reaches 0 after about
                            // 30 seconds and ends; cancelTimer stops it earlier.
                            timerJob = viewModelScope.launch {
                                // Tick the countdown down while waiting for the pair
                                while (countdownState.value > 0) {
                                    delay(1000L)
                                    countdownState.value = countdownState.value - 1
                                }
                            }
                            // The timer job is started before Unavailable is sent.
                            eventChannel.send(ConfirmUiState.Unavailable)
                        }
                        "matchedFail" -> {
                            cancelTimer()
                            eventChannel.send(ConfirmUiState.Idle)
                        }
                        "paired" -> {
                            cancelTimer()
                            val chatRoomId = match.chatRoom?.id
                            // A missing chat room gives a null chatRoomId.
                            eventChannel.send(ConfirmUiState.Failed(chatRoomId = chatRoomId))
                        }
                        "stop" -> {
                            cancelTimer()
                            // Reading and clearing the flag here means only the first stop after
                            // leaveQueue is shown as Idle.
                            if (isStopPending) {
                                isStopPending = false
                                eventChannel.send(ConfirmUiState.Idle)
                            } else {
                                eventChannel.send(ConfirmUiState.Offline)
                            }
                        }
                    }
                }
            })
    }

    fun accept() {
        viewModelScope.launch {
            instantMatchRepository.fetchCurrentUser()
        }
    }

    fun reject() {
        viewModelScope.launch {
            // Unlike leaveQueue, this does not set isStopPending, so a stop event that follows is
            // shown as Offline.
            instantMatchRepository.refreshProfile()
        }
    }

    /**
     * Stops the match as this user's own choice, so the "stop" that answers it reads as Idle.
     */
    suspend fun leaveQueue() {
        isStopPending = true
        instantMatchRepository.refreshProfile()
    }

    fun reportUser(reason: String) {
        // Read before the coroutine starts; this throws if no match user is set, and a null id is
        // sent as an empty string.
        val userId = matchUserState.value!!.id.orEmpty()
        viewModelScope.launch {
            loadingState.value = true
            // Takes only the first value the report LiveData emits, suspending until it arrives.
            val result = userRepository.report(userId, reason).asFlow().first()
            loadingState.value = false
            // Toasts are shown on the main dispatcher whatever dispatcher ran the request.
            withContext(Dispatchers.Main) {
                if (result.isFailure) {
                    showLongToastResource(
                        R.string.msg_report_proifle_fail,
                        getApplication<Application>().applicationContext
                    )
                } else {
                    showLongToastResource(
                        R.string.msg_report_proifle_successfully,
                        getApplication<Application>().applicationContext
                    )
                }
            }
            // Sent after the toast whether the report failed or succeeded.
            eventChannel.send(ConfirmUiState.Submitting)
        }
    }

    fun retry() {
        viewModelScope.launch {
            getApplication<Application>()
                .applicationContext
                .run {
                    val prefs = getPrefs()
                    val genderInstantMatchId = prefs.getString("INSTANT_MATCH_GENDER_ID", null)
                    val genderUCoins = prefs.getInt("INSTANT_MATCH_GENDER_UCOINS", 0)
                    // Example: a stored cost of 0, which is also the default when unset, gives
                    // Retrying; 5 with isRoobieNotEnough true gives Cancelled; 5 otherwise, or any
                    // negative value, fetches the gender match.
                    if (genderUCoins == 0) {
                        eventChannel.send(ConfirmUiState.Retrying)
                    } else if (genderUCoins > 0 && Me.isRoobieNotEnough(genderUCoins)) {
                        eventChannel.send(ConfirmUiState.Cancelled)
                    } else {
                        val result = instantMatchRepository.fetchGender(genderInstantMatchId)
                        // A failed fetch sends no event.
                        if (!result.isFailure) {
                            eventChannel.send(ConfirmUiState.Succeeded)
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        cancelTimer()
        // Clearing disposes the subscription, so no further userEvents launch handlers.
        disposables.clear()
        super.onCleared()
    }

}
