/*
 * Backs a notification list screen: UI calls to onRefresh and onSeen go through relays whose
 * subscriptions, set up in init, launch repository work on the IO dispatcher. The displayed list
 * never comes from refresh itself but from the repository's flowable, whose emissions are posted
 * to notificationLiveData. Promotion values are forwarded from MainViewModel's relay. Every Rx
 * subscription shares disposeBag, which onCleared clears.
 */
package me.selledex.uc.module.notificationlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.model.Notification
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.remote.repository.NotificationRepository

interface NotificationListViewModel {
    companion object {
        val subscriptionPromotionRelay = BehaviorRelay.create<Pair<Long, String>>()
    }

    interface Inputs {
        fun onRefresh()
        fun onSeen(id: String)
    }

    interface Outputs {
        val notificationLiveData: LiveData<List<Notification>>
        val promotion: Observable<Long>
        val isLoading: LiveData<Boolean>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * One object plays every role, so inputs and outputs both return this.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs,
        Type {

        private val _onRefresh = PublishRelay.create<Unit>()
        private val _onSeen = PublishRelay.create<String>()
        private val _notificationLiveData = MutableLiveData<List<Notification>>()
        private val _promotion = PublishRelay.create<Long>()
        private val _isLoading = MutableLiveData(false)

        @Inject
        lateinit var repository: NotificationRepository
        private val disposeBag = CompositeDisposable()

        init {
            // Injection has to come first because repository is lateinit and is read a few lines
            // below; reading it before then would throw UninitializedPropertyAccessException.
            SelledexApplication.component.inject(this)

            _onRefresh.subscribe {
                refresh()
            }.disposeBy(disposeBag)

            _onSeen.subscribe {
                seen(it)
            }.disposeBy(disposeBag)

            // Emissions arrive off the main thread, so postValue is used rather than setValue.
            repository.findAllAsFlowable()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    _notificationLiveData.postValue(it)
                }.disposeBy(disposeBag)

            // Only the Long half of each pair is passed on; the String is dropped.
            MainViewModel.subscriptionPromotionRelay.subscribe {
                _promotion.accept(it.first)
            }.disposeBy(disposeBag)
        }

        override val inputs: Inputs
            get() = this

        override val outputs: Outputs
            get() = this

        override val notificationLiveData: LiveData<List<Notification>>
            get() = _notificationLiveData

        override val promotion: Observable<Long>
            get() = _promotion

        override val isLoading: LiveData<Boolean>
            get() = _isLoading

        override fun onCleared() {
            // This disposes only the Rx subscriptions; coroutines in viewModelScope are cancelled
            // by the framework.
            disposeBag.clear()
            super.onCleared()
        }

        private fun refresh() {
            viewModelScope.launch(Dispatchers.IO) {
                // The false below is posted once the fetch call returns, whichever branch runs;
                // two overlapping refreshes can therefore post false while the other fetch is
                // still running.
                _isLoading.postValue(true)
                repository.fetchNotifications("normal").onSuccess {

                }.onFailure {

                }
                _isLoading.postValue(false)
            }
        }

        private fun seen(id: String) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.seen(id)
            }
        }

        override fun onRefresh() {
            // Each call is handled by the subscription set up in init, which starts a new refresh
            // coroutine.
            _onRefresh.accept(Unit)
        }

        override fun onSeen(id: String) {
            _onSeen.accept(id)
        }

    }
}
