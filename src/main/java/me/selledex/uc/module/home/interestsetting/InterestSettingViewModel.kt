/*
 * Loads the topic list and the user's saved interests, shows them as names plus selected
 * positions, then saves later selection changes back to the profile. Topics are kept in a
 * BehaviorRelay so each throttled selection is paired with the latest list, turned back into
 * topics and sent to MeRepository. The result is reported on uiEventFlow as Completed or
 * Dismissed.
 */
package me.selledex.uc.module.home.interestsetting

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.Topic
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.RemoteDataSource

class InterestSettingViewModel(
    application: Application,
    private val meRepository: MeRepository,
    private val topicRepository: RemoteDataSource,
    private val dispatcher: CoroutineDispatcher
): AndroidViewModel(application),
    InterestSettingViewModelHolder {

    private val disposables = CompositeDisposable()

    /**
     * Carries positions into the loaded topic list, not topic ids.
     */
    private val selectionRelay = PublishRelay.create<List<Int>>()

    private val topicsRelay = BehaviorRelay.create<List<Topic>>()

    /**
     * No replay is set, so an event emitted while nothing collects is lost.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>()

    val uiEventFlow = uiEvents as SharedFlow<UiEvent>

    /**
     * throttleLatest passes the first selection at once and then at most the newest per second;
     * withLatestFrom drops selections that arrive before any topics are loaded.
     */
    init {
        // Selection changes are paired with the latest loaded topics before being saved
        disposables.add(
            selectionRelay
                .throttleLatest(1000L, TimeUnit.MILLISECONDS)
                .withLatestFrom(topicsRelay)
                .subscribe {
                    // Saving suspends, so it moves from the Rx callback into viewModelScope on the
                    // injected dispatcher.
                    viewModelScope.launch(dispatcher) {
                        val topics = it.second
                        val selected = it.first
                        updateInterests(topics, selected)
                    }
                }
        )

        viewModelScope.launch(dispatcher) {
            loadTopics()
        }
    }

    private suspend fun loadTopics() {

        topicRepository.saveNotifications(0)

        val data = topicRepository.getTopics()

        // Topics are published before interests are fetched, so selections can pair with them even
        // if that fetch is slow.
        topicsRelay.accept(data)

        val userTopics = meRepository.getSelectedInterests()

        val selectedTopics = mutableListOf<Int>()

        // Matching is by name: topics [Music, Art, Film] with saved interests [Film, Music] give
        // [0, 2].
        for ((index, topic) in data.withIndex()) {
            if (userTopics.any { it.name == topic.name }) {
                selectedTopics.add(index)
            }
        }

        uiEvents.emit(UiEvent.ShowInterestOptions(data.map { it.name }, selectedTopics))

    }


    /**
     * Rebuilds topics in list order; out-of-range positions are skipped and duplicates add
     * nothing, so topics [A, B, C] with selection [2, 0] send [A, C].
     */
    private suspend fun updateInterests(topics: List<Topic>, selectedTopics: List<Int>) {
        val topicsToUpdate = mutableListOf<Topic>()
        for ((index, topic) in topics.withIndex()) {
            if (selectedTopics.contains(index)) {
                topicsToUpdate.add(topic)
            }
        }

        val result = meRepository.updateInterestSettings(topicsToUpdate)
        // If the response is successful else show error notification
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                toastError(it, getApplication<Application>().applicationContext, R.string.error_update_profile_failure)
            }
            // A failure still ends the screen flow, via Dismissed instead of Completed.
            uiEvents.emit(UiEvent.Dismissed)
        } else {
            uiEvents.emit(UiEvent.Completed)
        }
    }

    override val viewModel: InterestSettingViewModel
        get() = this

    override val sharedViewModel: InterestSettingViewModel
        get() = this


    override fun onCleared() {
        // Stops the selection subscription; viewModelScope coroutines are cancelled by the
        // ViewModel itself.
        disposables.dispose()
        super.onCleared()
    }

}
