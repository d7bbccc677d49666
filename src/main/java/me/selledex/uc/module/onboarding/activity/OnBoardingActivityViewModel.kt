/*
 * Drives an onboarding screen: callers push events through the Inputs methods and observe the
 * Outputs. Page-advance requests are relayed as one-shot SharedFlow events, launched in
 * viewModelScope. The next-button state is kept in LiveData, which starts at false. Calling
 * updateMe pushes into a relay whose subscription fetches the user from the repository on the IO
 * dispatcher and then emits a start page index on startPage. That subscription is held in a
 * CompositeDisposable that is cleared in onCleared.
 */
package me.selledex.uc.module.onboarding.activity

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.selledexSharedPreferences
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.MeRepository

interface OnBoardingActivityViewModel {
    interface Inputs {
        fun onNext()
        fun setNextButton(isEnabled: Boolean)
        fun toNext()
        fun toPrevious()
        fun updateMe()
    }

    interface Outputs {
        val startPage: Observable<Int>
        val nextButtonEnabledLiveData: LiveData<Boolean>
        val onNextFlow: SharedFlow<Unit>
        val toNextFlow: SharedFlow<Unit>
        val toPreviousFlow: SharedFlow<Unit>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        /**
         * Filled by the component injection in init; reading it before then throws, because it is
         * lateinit.
         */
        @Inject
        lateinit var meRepository: MeRepository

        private val context: Context
            get() = getApplication<Application>().applicationContext

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Decouples updateMe from the fetch; the init subscription turns each accept into one
         * repository call.
         */
        private val _updateMe = PublishRelay.create<Unit>()
        private val _startPage = PublishRelay.create<Int>()
        private val _nextButtonEnabledLiveData = MutableLiveData(false)
        private val _onNextFlow = MutableSharedFlow<Unit>()
        private val _toNextFlow = MutableSharedFlow<Unit>()
        private val _toPreviousFlow = MutableSharedFlow<Unit>()
        private val disposeBag = CompositeDisposable()

        init {
            // Injection must run before any fetch, since setMe reads meRepository.
            SelledexApplication.component.inject(this)
            _updateMe.subscribe { setMe() }.disposeBy(disposeBag)
        }

        override val startPage: Observable<Int> = _startPage
        override fun onNext() {
            // With no replay, the event is dropped if nothing is collecting; otherwise emit
            // suspends until collectors take it, so it runs in a coroutine rather than blocking
            // the caller.
            viewModelScope.launch {
                _onNextFlow.emit(Unit)
            }
        }

        override val nextButtonEnabledLiveData: LiveData<Boolean> = _nextButtonEnabledLiveData
        override fun setNextButton(isEnabled: Boolean) {
            // postValue allows calls from any thread; observers get the value later on the main
            // thread, and rapid posts collapse to the latest one.
            _nextButtonEnabledLiveData.postValue(isEnabled)
        }

        override fun toNext() {
            viewModelScope.launch {
                _toNextFlow.emit(Unit)
            }
        }

        override fun toPrevious() {

        }

        override fun updateMe() {
            _updateMe.accept(Unit)
        }

        override val onNextFlow: SharedFlow<Unit> = _onNextFlow
        override val toNextFlow: SharedFlow<Unit> = _toNextFlow
        override val toPreviousFlow: SharedFlow<Unit> = _toPreviousFlow

        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        private fun setMe() {
            viewModelScope.launch(Dispatchers.IO) {
                // A null result emits no page at all. setPage runs on an IO thread, so startPage
                // subscribers receive on that thread unless they switch.
                meRepository.getMe()?.run { setPage(this) }
            }
        }

        // Starts onboarding at the first page whose data is still missing.
        private fun setPage(me: Me) {
            if (me.displayName.isNullOrEmpty() || me.birthday == 0L || me.gender == -1) {
                _startPage.accept(0)
            } else if (me.meetPreference == null) {
                _startPage.accept(1)
            } else if (me.interestTags.isEmpty()) {
                _startPage.accept(2)
            } else {
                // Page 4 needs both a saved photo path and an attachment id, each non-null and
                // non-empty. For example, if profile, preference and tags are all set and the path
                // is saved but the id is empty, the result is page 3.
                context.selledexSharedPreferences.getString(
                    "ON_BOARDING_UPLOAD_PHOTO_PATH",
                    null
                )?.takeIf(String::isNotEmpty)?.let {
                    context.selledexSharedPreferences.getString(
                        "ON_BOARDING_ATTACHMENT_ID",
                        null
                    )?.takeIf(String::isNotEmpty)?.let {
                        _startPage.accept(4)
                        // Returning skips the fallback accept(3), so only one page is emitted.
                        return
                    }
                }
                _startPage.accept(3)
            }
        }
    }
}
