/*
 * Backs the notification list screen with a ViewModel that turns inputs into LiveData and UI
 * events. Its init wires four subscriptions into disposables. Refresh requests run
 * pollNotifications on an IO coroutine, with loading set true before and false after. Seen ids go
 * to repository.seen, stored notifications (newest updateAt first) feed notifications, and main
 * tab promotion events feed chatRoomIdRelay. checkChatRoom turns a room id into either opening the
 * room or showing its remote user, sending UiEvent values on eventRelay, and onCleared disposes
 * the subscriptions.
 */
package me.selledex.uc.module.notificationlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Notification
import me.selledex.uc.model.User
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NotificationRepositoryImpl
import me.selledex.uc.remote.repository.UserRepository

interface NotificationList {
    companion object Events {
        /**
         * A companion member, so this one instance is shared by every user of NotificationList in
         * the process. It is separate from each ViewModel's own eventRelay.
         */
        val eventRelay = com.jakewharton.rxrelay3.b<Pair<Long, String>>()
    }

    /**
     * Both views of the ViewModel are typed as the ViewModel itself, and the implementation
     * returns this for each.
     */
    interface ViewModelOwner {
        val outputs: NotificationListViewModel

        val inputs: NotificationListViewModel
    }

    class NotificationListViewModel(
        application: Application,
        private val repository: NotificationRepositoryImpl,
        private val chatRoomRepository: ChatRoomRepository,
        private val userRepository: UserRepository,
        private val meRepository: MeRepository
    ) : AndroidViewModel(application),
        ViewModelOwner {
        override val inputs: NotificationListViewModel = this
        override val outputs: NotificationListViewModel = this

        /**
         * Every value pushed by refresh() launches its own coroutine, so calls are neither merged
         * nor queued.
         */
        val refreshRelay = com.jakewharton.rxrelay3.c<Unit>()
        val seenRelay = com.jakewharton.rxrelay3.c<String>()
        val notifications = MutableLiveData<List<Notification>>()
        val chatRoomIdRelay = com.jakewharton.rxrelay3.c<Long>()
        val loading = MutableLiveData(false)
        /**
         * An unqualified eventRelay inside this class means this member, not the companion's relay
         * of the same name.
         */
        val eventRelay = com.jakewharton.rxrelay3.c<UiEvent>()
        val disposables = CompositeDisposable()

        init {
            disposables.a(
                refreshRelay.subscribe {
                    viewModelScope.launch(context = Dispatchers.IO) {
                        loading.i(true)
                        repository.pollNotifications()
                        loading.i(false)
                    }
                }
            )
            disposables.a(
                seenRelay.subscribe {
                    viewModelScope.launch(context = Dispatchers.IO) {
                        repository.seen(it)
                    }
                }
            )
            // observeSorted yields the stored Notification objects ordered newest updateAt first,
            // and each emitted list is handed to notifications.
            disposables.a(
                io.reactivex.rxjava3.internal.operators.flowable.f(
                    repository.localDataSource.realmRepository.observeSorted(
                        Sort.DESCENDING,
                        Notification::class.java,
                        "updateAt"
                    ) { it },
                    Schedulers.c
                ).subscribe {
                    notifications.i(it)
                }
            )
            // Forwards the first value of each main tab event.
            disposables.a(
                MainViewModel.subscriptionPromotionRelay.subscribe {
                    chatRoomIdRelay.accept(it.first)
                }
            )
        }

        /**
         * These expose the same objects as the fields above under other names; they are not
         * copies.
         */
        val notificationsSource = notifications

        val chatRoomIdSource = chatRoomIdRelay

        val loadingSource = loading

        val eventSource = eventRelay

        /**
         * Runs inside checkChatRoom's IO coroutine. Both outcomes end the loading state first,
         * then either show the user or toast the error.
         */
        private suspend fun fetchUser(userId: String) {
            userRepository.fetchFollowing(userId = userId)
                .onSuccess { user ->
                    eventRelay.accept(UiEvent.SetLoading(false))
                    eventRelay.accept(UiEvent.ShowUser(user))
                }
                .onFailure {
                    eventRelay.accept(UiEvent.SetLoading(false))
                    getApplication<Application>().applicationContext.toastInternalError(it)
                }
        }

        /**
         * For example, a room that isNotAvailable with a remote user id calls fetchUser, and one
         * with no remote user just ends loading. An available room emits OpenChatRoom. Every path
         * that returns normally sends exactly one SetLoading(false).
         */
        fun checkChatRoom(id: String) {
            viewModelScope.launch(context = Dispatchers.IO) {
                eventRelay.accept(UiEvent.SetLoading(true))
                chatRoomRepository.getChatRoom(
                    getApplication<Application>().applicationContext,
                    id
                ).onSuccess { chatroom ->
                    val featureFlags = meRepository.fetchFeatureFlags()

                    if (chatroom.isNotAvailable(featureFlags = featureFlags)) {
                        val remoteUser = chatroom.getRemoteUser(featureFlags = featureFlags)
                        // fetchUser returns Unit, never null, so the elvis runs only when the
                        // remote user or its id is null.
                        remoteUser?.getId()?.let {
                            fetchUser(userId = it)
                        } ?: eventRelay.accept(UiEvent.SetLoading(false))
                    } else {
                        eventRelay.accept(UiEvent.SetLoading(false))
                        eventRelay.accept(UiEvent.OpenChatRoom(room = chatroom))
                    }
                }.onFailure {
                    eventRelay.accept(UiEvent.SetLoading(false))
                    getApplication<Application>().applicationContext.toastInternalError(it)
                }
            }
        }

        fun refresh() {
            refreshRelay.accept(Unit)
        }

        override fun onCleared() {
            disposables.d()
            super.onCleared()
        }

    }

    sealed class UiEvent {
        class OpenChatRoom(val room: ChatRoom?) : UiEvent()
        class ShowUser(val user: User) : UiEvent()
        class SetLoading(val loading: Boolean) : UiEvent()
    }
}
