/*
 * This view model loads the catalog of interest tags and the user's current tags, then sends the
 * screen the tag names and the indexes already chosen. On save it sends the chosen subset to the
 * profile and tells the screen to finish. Inputs are pushed into RxJava relays. A resume triggers
 * a load that caches both lists in behavior relays. A save is throttled and joined with those
 * cached lists, so a save made before any successful load emits nothing. Results reach the screen
 * as UiEvent values on a shared flow, and failures show a long toast.
 */
package me.selledex.uc.module.profile.interesttags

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.InterestTag
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository

interface InterestTagsActivityViewModel {

    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean): UiEvent()
        /**
         * checkedList holds positions in tags, not tag codes.
         */
        class SetTags(val tags: List<String>, val checkedList: List<Int>): UiEvent()
        object Finish: UiEvent()
    }

    interface Inputs {
        fun onResume()
        fun save(indexes: List<Int>)
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application): AndroidViewModel(application),
        Inputs, Outputs, Type {

        @Inject lateinit var meRepository: MeRepository
        @Inject lateinit var userRepository: UserRepository

        override val inputs: Inputs get() = this
        override val outputs: Outputs get() = this

        private val _onResume = PublishRelay.create<Unit>()
        private val _onSave = PublishRelay.create<List<Int>>()
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        private val disposeBag = CompositeDisposable()
        /**
         * Both behavior relays keep the lists from the last successful load so that a later save
         * can compare against them.
         */
        private val tagsRelay = BehaviorRelay.create<List<InterestTag>>()
        private val meTagsRelay = BehaviorRelay.create<List<InterestTag>>()

        override val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

        private val context: Context
            get() = this.getApplication<Application>().applicationContext

        init {
            SelledexApplication.getComponent().inject(this)

            _onResume
                .subscribe { loadInterestTags() }
                .disposeBy(disposeBag)

            // Only the first save in each 1,000 ms window passes, so a double tap sends one
            // update. withLatestFrom drops saves until both relays hold a value, and the result
            // nests as ((indexes, catalog), meTags).
            _onSave.throttleFirst(1_000, TimeUnit.MILLISECONDS)
                .withLatestFrom(tagsRelay)
                .withLatestFrom(meTagsRelay)
                .subscribe { (interestTags, meTags) ->
                    updateInterestTags(interestTags.second, interestTags.first, meTags)
                }
                .disposeBy(disposeBag)
        }

        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        private fun loadInterestTags() = viewModelScope.launch(Dispatchers.IO) {
            userRepository.getInterestTags().onSuccess { tags ->
                tagsRelay.accept(tags)
                // A missing profile counts as having no tags.
                val interestTags = meRepository.getMe()?.interestTags ?: emptyList()
                meTagsRelay.accept(interestTags)
                // A user tag matches only when both code and name are equal. Tags absent from the
                // catalog give -1 and are dropped, so a catalog [A, B, C] with user tags [C, X]
                // gives [2].
                val checkedList = interestTags.map { meTag ->
                    tags.indexOfFirst { it.code == meTag.code && it.name == meTag.name }
                }.filter { it != -1 }
                // The flow has no replay, so events emitted while nobody collects are lost.
                _uiEvent.emit(UiEvent.SetTags(tags.map { it.name.orEmpty() }, checkedList))
            }.onFailure {
                context.toastLong(it.errorString(context.getString(
                    R.string.dialog_text_description_phone_verify_default_error)))
            }
        }

        private fun updateInterestTags(
            interestTags: List<InterestTag>,
            indexes: List<Int>,
            currentTags: List<InterestTag>
        ) = viewModelScope.launch(Dispatchers.IO) {
            _uiEvent.emit(UiEvent.SetLoading(true))

            // The selection follows catalog order whatever order indexes arrive in, and duplicate
            // or out-of-range indexes add nothing.
            val tags = interestTags.filterIndexed { index, interestTag -> indexes.contains(index)}

            // Nothing changed: finish without sending an update
            if (currentTags.size == tags.size && currentTags.indices.all {
                    // Tags are compared by name and position, so the same set in a different order
                    // counts as a change: current [C, A] against selected [A, C] sends an update.
                    currentTags[it].name == tags[it].name
                }) {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    _uiEvent.emit(UiEvent.Finish)
                    return@launch
                }

            meRepository.updateInterestTags(tags).onSuccess {
                _uiEvent.emit(UiEvent.SetLoading(false))
                _uiEvent.emit(UiEvent.Finish)
            }.onFailure {
                // On failure loading is cleared but Finish is not sent, so the screen stays open
                // for another try.
                context.toastLong(it.errorString(context.getString(R.string.error_update_profile_failure)))
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        override fun onResume() {
            _onResume.accept(Unit)
        }

        override fun save(indexes: List<Int>) {
            _onSave.accept(indexes)
        }
    }
}
