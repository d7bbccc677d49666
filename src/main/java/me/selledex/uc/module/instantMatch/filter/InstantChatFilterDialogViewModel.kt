/*
 * Turns taps in the instant-chat filter dialog into profile updates that start instant matching,
 * and reports the outcome as FilterEvent values on publicEvents. Index taps, tag selections and
 * post-ad selections each arrive on their own relay, throttled to the first item per second, and
 * each is handled in an IO coroutine. loadMatchFilterOptions must run first, because index taps
 * and tag taps are dropped until it has published the options list. The choice path sets the
 * shared filterMode and selectedTags, which submitInstantMatch later reads to build the request.
 */
package me.selledex.uc.module.instantMatch.filter

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.GenderOptions
import me.selledex.uc.network.exception.JsonErrorException
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.ProfileRepository

class InstantChatFilterDialogViewModel(
    application: Application,
    private val instantMatchRepository: ProfileRepository,
    private val meRepository: MeRepository
) : AndroidViewModel(application),
    FilterViewModelProvider {

    /**
     * Both providers return this same instance, so the filter and confirm sides of the dialog
     * share one state.
     */
    override val filterViewModel: InstantChatFilterDialogViewModel = this
    override val confirmViewModel: InstantChatFilterDialogViewModel = this

    private val genderSelections = PublishRelay.create<GenderOptions>()
    private val genderIndexClicks = PublishRelay.create<Int>()
    private val tagSelections = PublishRelay.create<List<String>>()

    /**
     * With no replay, events emitted while nothing collects publicEvents are lost.
     */
    private val events = MutableSharedFlow<FilterEvent>()

    private val compositeDisposable = CompositeDisposable()

    private val genderOptionsList = BehaviorRelay.create<List<GenderOptions>>()
    /**
     * Cost of a community match, known only after loadMatchFilterOptions succeeds; selectCommunity
     * treats null as 0.
     */
    private var communityUCoins: Int? = null
    private var filterMode = "gender"
    private var selectedTags: List<String>? = null

    init {
        // withLatestFrom drops taps until genderOptionsList holds a list, then turns each tap into
        // the option at that index.
        compositeDisposable += genderIndexClicks
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .withLatestFrom(genderOptionsList, ::Pair)
            .map(GenderOptionMapper)
            .subscribe {
                viewModelScope.launch(Dispatchers.IO) {
                    val tracker = Analytics.Tracker()
                    tracker.putEventParam(it.id, "prefer")
                    tracker.trackEvent(appContext, "instant_chat_filter_clicked")

                    // Switching to gender mode clears the tags, so an earlier community choice is
                    // not sent with this request.
                    filterMode = "gender"
                    selectedTags = null
                    handleGenderSelection(it)
                }
            }

        // The options list is paired only as a gate: tag taps are ignored until the options have
        // loaded, and the list itself is discarded.
        compositeDisposable += tagSelections
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .withLatestFrom(genderOptionsList, ::Pair)
            .subscribe { (tags, _) ->
                viewModelScope.launch(Dispatchers.IO) {
                    selectCommunity(tags)
                }
            }

        compositeDisposable += genderSelections
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                viewModelScope.launch(Dispatchers.IO) {
                    // This path skips the cost and ad checks and submits in whatever mode the last
                    // choice set.
                    submitInstantMatch(it)
                }
            })
    }

    val publicEvents = events

    /**
     * A tap on the option at index; the click stream throttles it and looks the option up.
     */
    fun requestMatch(index: Int) = genderIndexClicks.accept(index)

    /**
     * After the rewarded ad, the chosen option goes straight to the match request; a null option
     * requests nothing.
     */
    fun startMatchingAfterAd(options: GenderOptions?) {
        options?.let { genderSelections.accept(it) }
    }

    private object GenderOptionMapper : Function<Pair<Int, List<GenderOptions>>, GenderOptions> {
        /**
         * The first value of the pair is the tapped index and the second is the options list.
         */
        override fun apply(t: Pair<Int, List<GenderOptions>>) = t.second[t.first]
    }

    private suspend fun handleGenderSelection(options: GenderOptions) {
        // Without a current user, nothing happens.
        val me = meRepository.getMe() ?: return
        if (options.uCoins == 0) {
            if (me.showAd(appContext)) {
                val isForceSampleTest =
                    FirebaseRemoteConfig.getInstance().getBoolean("is_force_instant_chat")
                val isAbTestingDone =
                    appContext.getPrefs().getBoolean("INSTANT_CHAT_AB_TESTING_DONE", false)
                // An ad is asked for unless the forced-test flag is on and the test is not yet
                // done. Example: flag true and pref false submits directly with no ad.
                if (!isForceSampleTest || isAbTestingDone) {
                    // Community choices carry a null id, so no NeedsAd is emitted for them and the
                    // method returns without submitting.
                    options.id?.let {
                        events.emit(FilterEvent.NeedsAd(options, me))
                    }
                    return
                }
            }
            submitInstantMatch(options)
        } else if (me.isRoobieNotEnough(options.uCoins)) {
            events.emit(FilterEvent.InsufficientRoobie)
        } else {
            submitInstantMatch(options)
        }
    }

    private val appContext: Context
        get() = getApplication<Application>().applicationContext

    private suspend fun selectCommunity(tags: List<String>) {
        filterMode = "community"
        selectedTags = tags
        val uCoins = communityUCoins ?: 0
        // The community choice is wrapped as an option with null id so that it goes through the
        // same cost and ad checks.
        handleGenderSelection(GenderOptions(null, null, uCoins))
    }

    fun loadMatchFilterOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = instantMatchRepository.fetchProfileSettings()
            // On failure a toast is shown and no Ready event is emitted.
            if (res.isFailure) {
                res.exceptionOrNull()!!.toastError(
                    appContext,
                    R.string.dialog_text_description_phone_verify_default_error
                )
            } else {
                val data = res.getOrNull() ?: return@launch
                // Publishing the list is what lets index and tag taps through.
                genderOptionsList.accept(data.genderOptions)
                communityUCoins = data.community?.uCoins
                val me = meRepository.getMe()
                val identityCategory = me?.identity?.identityCategory
                // Ready is emitted even without a current user, with a null identity category in
                // that case.
                events.emit(FilterEvent.Ready(data, identityCategory))
            }
        }
    }

    /**
     * Both the id and field come from the mode set by the latest choice. Tags are sent only in
     * community mode, because gender choices null them.
     */
    private suspend fun submitInstantMatch(options: GenderOptions) {
        // Community matches are not tied to a gender option
        val res = instantMatchRepository.updateProfile(
            id = if (filterMode == "community") null else options.id,
            field = filterMode,
            values = selectedTags,
        )
        if (res.isFailure) {
            val exception = res.exceptionOrNull()
            // This specific error code emits Idle instead of showing a toast.
            if (exception is JsonErrorException && exception.errorCode == 11063) {
                events.emit(FilterEvent.Idle)
            } else {
                res.exceptionOrNull().toastError(
                    appContext,
                    R.string.msg_instant_match_error
                )
            }
        } else {
            // Only gender choices save the chosen id and cost to preferences.
            if (filterMode != "community") {
                appContext.getPrefs().edit {
                    putString("INSTANT_MATCH_GENDER_ID", options.id)
                        .putInt("INSTANT_MATCH_GENDER_UCOINS", options.uCoins)
                }
            }
            // Matching is emitted half a second after a successful update.
            delay(500)
            events.emit(FilterEvent.Matching)
        }
    }

}
