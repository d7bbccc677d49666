/*
 * Lets a user choose interest topics. On creation the view model fetches publishable topics, marks
 * those already among the user's interests, and emits them as a SetTopics event. The screen sends
 * back the chosen positions through save. Throttled requests are paired with the latest topic
 * list, turned into topics and written to the repository, ending in a Success or Failed event.
 * Positions are indexes into the list held in topicsRelay, so the screen must keep the order it
 * was given.
 */
package me.selledex.uc.module.home.interestsetting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.Topic
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.TopicRepository

interface InterestSettingActivityViewModel {
    interface Inputs {
        /**
         * indexes are positions in the SetTopics list; values outside that list match no topic and
         * are dropped.
         */
        fun save(indexes: List<Int>)
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    sealed class UiEvent {
        class SetTopics(val topics: List<String>, val checkedList: List<Int>) : UiEvent()

        object Success : UiEvent()

        object Failed : UiEvent()
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        override val inputs: Inputs
            get() = this

        override val outputs: Outputs
            get() = this

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var topicRepository: TopicRepository

        private val _save: PublishRelay<List<Int>> = PublishRelay.create()

        /**
         * With no replay, an event emitted while nothing collects is not delivered.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        private val disposeBag = CompositeDisposable()

        /**
         * Last topics sent, delivered again whenever a collector starts after none were present.
         */
        @Volatile
        private var lastSetTopics: UiEvent.SetTopics? = null

        /**
         * Holds the last loaded list; withLatestFrom drops any save that arrives before the first
         * value.
         */
        private val topicsRelay = BehaviorRelay.create<List<Topic>>()

        override fun save(indexes: List<Int>) {
            _save.accept(indexes)
        }

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        init {
            // Must run before loadTopics, which uses the lateinit repositories.
            SelledexApplication.getComponent().inject(this)

            // Ignore repeated save requests within one second
            _save.throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .withLatestFrom(topicsRelay)
                    .subscribe { (indexes, topics) ->
                        updateInterests(topics, indexes)
                    }
                    .disposeBy(disposeBag)

            _uiEvent.subscriptionCount
                    .map { it > 0 }
                    .distinctUntilChanged()
                    .onEach { active ->
                        if (active) lastSetTopics?.let { _uiEvent.emit(it) }
                    }
                    .launchIn(viewModelScope)

            loadTopics()
        }

        val context: Context get() = getApplication<Application>().applicationContext

        override fun onCleared() {
            // Disposes the save subscription; viewModelScope cancels the coroutines itself.
            disposeBag.clear()
            super.onCleared()
        }

        private fun loadTopics() = viewModelScope.launch(Dispatchers.IO) {
            // Refreshes topics before the publishable ones are read.
            topicRepository.fetchTopics()
            val topics = topicRepository.findPublishableTopics()
            topicsRelay.accept(topics)

            val interests = meRepository.getInterestTopics()
            val checkedList = arrayListOf<Int>()
            // Matches by name: with topics [A, B, C] and interests [C], checkedList is [2].
            topics.forEachIndexed { index, topic ->
                if (interests.any { it.name == topic.name }) {
                    checkedList.add(index)
                }
            }
            val event = UiEvent.SetTopics(topics.map { it.name.orEmpty() }, checkedList)
            lastSetTopics = event
            _uiEvent.emit(event)
        }

        private fun updateInterests(topics: List<Topic>, indexes: List<Int>) = viewModelScope.launch(Dispatchers.IO) {
            val addList = arrayListOf<Topic>()
            // Iterates topics rather than indexes, so duplicate indexes add a topic once: indexes
            // [0, 2, 2] over [A, B, C] give [A, C].
            topics.forEachIndexed { index, topic ->
                if (indexes.contains(index)) {
                    addList.add(topic)
                }
            }
            // Sends the whole selection, which is empty if nothing was chosen.
            val result = meRepository.updateInterestTopics(addList)
            if (result.isSuccess) {
                _uiEvent.emit(UiEvent.Success)
            } else if (result.isFailure) {
                // The toast appears only when an exception is present, but Failed is emitted
                // either way.
                result.exceptionOrNull()?.let {
                    context.toastLong(it.errorString(context.getString(R.string.error_update_profile_failure)))
                }
                _uiEvent.emit(UiEvent.Failed)
            }
        }
    }
}
