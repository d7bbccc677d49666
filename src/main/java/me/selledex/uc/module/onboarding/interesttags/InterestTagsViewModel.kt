/*
 * Loads the interest tag list, pre-checks the user's current tags and saves the chosen ones,
 * reporting progress as InterestTagsUiEvent values on uiEvents. Each resumeRelay signal both
 * fetches the list and re-applies the last fetched one, while tagIdsRelay carries the checked
 * positions to save. The fetched list lives in selectedTagsRelay, which the other two pipelines
 * read through withLatestFrom, so they do nothing until a fetch succeeds. Repository work runs in
 * viewModelScope on ioDispatcher.
 */
package me.selledex.uc.module.onboarding.interesttags

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.w
import io.reactivex.rxjava3.internal.operators.observable.z
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.InterestTag
import me.selledex.uc.module.onboarding.interesttags.InterestTagsUiEvent.ButtonState
import me.selledex.uc.module.onboarding.interesttags.InterestTagsUiEvent.Completed
import me.selledex.uc.module.onboarding.interesttags.InterestTagsUiEvent.LoadingState2
import me.selledex.uc.module.onboarding.interesttags.InterestTagsUiEvent.TagsSelected
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class InterestTagsViewModel @Inject constructor(
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val meRepository: MeRepository,
    private val userRepository: UserRepository,
) : AndroidViewModel(application), ViewModelHolder {

    /**
     * Both holder properties return this same instance.
     */
    override val tagsViewModel: InterestTagsViewModel = this@InterestTagsViewModel

    override val outputViewModel: InterestTagsViewModel = this@InterestTagsViewModel

    val resumeRelay = PublishRelay.create<Unit>()

    val tagIdsRelay = PublishRelay.create<List<Int>>()

    /**
     * With no replay or buffer, any event emitted while nothing collects is lost.
     */
    val uiEvents = MutableSharedFlow<InterestTagsUiEvent>()

    private val disposables = CompositeDisposable()
    private val selectedTagsRelay = BehaviorRelay.create<List<InterestTag>>()
    val uiEventsFlow = uiEvents
    init {
        disposables.add(
            z(resumeRelay)
                .subscribe { viewModelScope.launch(ioDispatcher) { loadInterestTags() } }
        )

        // Set tags
        disposables.add(
            w(resumeRelay).withLatestFrom(selectedTagsRelay)
                .map { it.second }
                .subscribe { viewModelScope.launch(ioDispatcher) { setInterestTags(it) } }
        )

        // Send selected tags to server
        disposables.add(
            tagIdsRelay.debounce(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(selectedTagsRelay)
                .subscribe { viewModelScope.launch(ioDispatcher) { saveInterestTags(it.first, it.second) } }
        )
    }

    /**
     * Disposes the relay subscriptions before the base cleanup.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private suspend fun loadInterestTags() {
        // The list is cached before the checked positions are computed, so later resume and save
        // signals can use it; a failure only shows a toast.
        userRepository.fetchNotifications().onSuccess { interestTags ->
            selectedTagsRelay.accept(interestTags)
            viewModelScope.launch(ioDispatcher) { setInterestTags(interestTags) }
        }.onFailure {
            it.toastError(
                getApplication<Application>().applicationContext,
                R.string.dialog_text_description_phone_verify_default_error
            )
        }
    }

    /**
     * checkedIds are positions in interestTags, not codes, so a list [A, B, C] with [0, 2] sends
     * [A, C], and each position must be in range. A failure restores the loading state and the
     * button before the toast, while a success emits Completed but leaves the button disabled.
     */
    private suspend fun saveInterestTags(checkedIds: List<Int>, interestTags: List<InterestTag>) {
        uiEvents.emit(ButtonState(false))
        uiEvents.emit(LoadingState2(true))
        val newInterestTags = mutableListOf<InterestTag>()
        checkedIds.forEach {
            newInterestTags += interestTags[it]
        }
        meRepository.updateInterestTags(newInterestTags).onFailure {
            uiEvents.emit(LoadingState2(false)); uiEvents.emit(ButtonState(true))
            it.toastError(getApplication<Application>().applicationContext, R.string.error_update_profile_failure)
        }.onSuccess {
            Analytics.Tracker().trackEvent(getApplication<Application>().applicationContext, "ob/tags_selected")
            uiEvents.emit(LoadingState2(false))
            uiEvents.emit(Completed)
        }
    }

    /**
     * Matches the user's current tags by both code and name; unmatched ones give -1 and are
     * removed, so user tags [B, X] against [A, B, C] give [1]. A null user still emits the names,
     * with nothing checked.
     */
    private suspend fun setInterestTags(interestTags: List<InterestTag>) {
        val checkedIds = mutableListOf<Int>()
        meRepository.getMe()?.interestTags?.forEach { me ->
            val index = interestTags.indexOfFirst { it.code == me.code && it.name == me.name }
            checkedIds += index
        }
        checkedIds.removeAll { it == -1 }
        delay(100)
        uiEvents.emit(TagsSelected(interestTags.map { it.name } as ArrayList<String>, checkedIds))
    }
}
