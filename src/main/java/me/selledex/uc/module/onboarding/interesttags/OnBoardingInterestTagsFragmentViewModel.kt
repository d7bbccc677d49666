/*
 * Drives the onboarding interest-tag screen. The fragment calls onResume and save, which push into
 * Rx relays, and the init pipelines turn those calls into coroutine work whose results reach the
 * fragment as UiEvent emissions on a shared flow. The first resume fetches the tag catalogue from
 * the server and caches it in tagsRelay, and later resumes reuse that cache. The user's current
 * tags are mapped to positions in the catalogue so the view can pre-check them, and save maps the
 * chosen positions back to tags before updating the profile.
 */
package me.selledex.uc.module.onboarding.interesttags

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.InterestTag
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

interface OnBoardingInterestTagsFragmentViewModel {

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

    sealed class UiEvent {
        /**
         * tags holds names in catalogue order, and checkedList holds positions into that same
         * list.
         */
        class SetTags(val tags: List<String>, val checkedList: List<Int>) : UiEvent()
        class SetNextButton(val isEnabled: Boolean) : UiEvent()
        class SetLoading(val isLoading: Boolean) : UiEvent()
        object Next : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application),
        Inputs,
        Outputs,
        Type {
        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var userRepository: UserRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val context: Context get() = getApplication<Application>().applicationContext

        private val _onResume = PublishRelay.create<Unit>()
        private val _onSave = PublishRelay.create<List<Int>>()

        /**
         * With no replay, emit suspends until current collectors take the event, and an event
         * emitted while nothing collects is dropped.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private val disposeBag = CompositeDisposable()

        // Interest tags loaded from the server
        private val tagsRelay = BehaviorRelay.create<List<InterestTag>>()

        init {
            // Injection must run before the pipelines below, because their work reads the lateinit
            // repositories.
            SelledexApplication.component.inject(this)

            //
            // Input
            //
            _onResume.take(1).subscribe { loadInterestTags() }.disposeBy(disposeBag)

            // Only the first resume loads from the server. Later resumes rebuild SetTags from the
            // cached catalogue, and withLatestFrom drops any resume that arrives before tagsRelay
            // holds a value.
            _onResume.skip(1)
                .withLatestFrom(tagsRelay)
                .map { it.second }
                .subscribe { setInterestTags(it) }
                .disposeBy(disposeBag)

            // throttleFirst keeps only the first save in each one-second window, so a double tap
            // sends a single update. In the resulting pair, first is the chosen indexes and second
            // is the catalogue.
            _onSave.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(tagsRelay)
                .subscribe { save(it.second, it.first) }
                .disposeBy(disposeBag)
        }

        override fun onCleared() {
            // Disposing the subscriptions stops later relay events from launching work.
            disposeBag.clear()
            super.onCleared()
        }

        //
        // Internal
        //
        private fun loadInterestTags() = viewModelScope.launch(Dispatchers.IO) {
            // On failure, only a toast is shown and tagsRelay stays empty, so later resumes emit
            // nothing.
            val result = userRepository.getInterestTags()
            result.onSuccess { list ->
                tagsRelay.accept(list)
                setInterestTags(list)
            }.onFailure {
                context.toastLong(
                    it.errorString(
                        context.getString(R.string.dialog_text_description_phone_verify_default_error)
                    )
                )
            }
        }

        private fun setInterestTags(tags: List<InterestTag>) = viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<Int>()
            // A tag matches only if both code and name are equal. For example, with catalogue [A,
            // B, C] and user tags [C, X], the loop collects [2, -1], and the -1 is removed to
            // leave [2].
            meRepository.getMe()?.interestTags?.let { interestTags ->
                for (interestTag in interestTags) {
                    tags.indexOfFirst { interestTag.code == it.code && interestTag.name == it.name }.also { index ->
                        list.add(index)
                    }
                }
            }
            list.removeAll { it == -1 }
            delay(100)
            _uiEvent.emit(UiEvent.SetTags(tags.map { it.name.orEmpty() }, list))
        }

        private fun save(interestTags: List<InterestTag>, indexes: List<Int>) =
            viewModelScope.launch(Dispatchers.IO) {
                // The button is disabled and loading is shown before the network call. Only the
                // failure branch re-enables the button.
                _uiEvent.emit(UiEvent.SetNextButton(false))
                _uiEvent.emit(UiEvent.SetLoading(true))

                val list = mutableListOf<InterestTag>()
                // Every index must be a valid catalogue position, or the lookup throws. The saved
                // list keeps the order of indexes.
                for (index in indexes) {
                    list.add(interestTags[index])
                }

                val result = meRepository.updateInterestTags(list)
                if (result.isSuccess) {
                    Analytics.Builder().logEvent(context, "ob/tags_selected")
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    _uiEvent.emit(UiEvent.Next)
                } else {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    _uiEvent.emit(UiEvent.SetNextButton(true))
                    // The non-null assertion holds because this branch runs only when the result
                    // is a failure.
                    val error = result.exceptionOrNull()!!
                    context.toastLong(
                        error.errorString(
                            context.getString(R.string.error_update_profile_failure)
                        )
                    )
                }
            }

        //
        // Input
        //
        override fun onResume() = _onResume.accept(Unit)
        override fun save(indexes: List<Int>) = _onSave.accept(indexes)
    }
}
