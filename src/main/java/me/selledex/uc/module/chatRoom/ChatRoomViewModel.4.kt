/*
 * Backs a chat room screen: it finds the room for a user id, pushes it into a relay and sends
 * navigation, loading and result events to the screen through a shared flow. Unlocking a message
 * takes two steps: onUnlock stores the message id and starts a store purchase, then unlock sends
 * that id with the purchase's product and token to the message repository. Repository calls run in
 * viewModelScope coroutines, mostly on the IO dispatcher, and their failures become long toasts.
 * onDestroy clears the Rx subscriptions held in disposeBag.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.MessageRepository

/**
 * Groups the streams the screen observes (Outputs) and Type, which pairs the inputs with the
 * outputs.
 */
interface ChatRoomViewModel {

    interface Outputs {
        val theme: Observable<Pair<String, NFTPet?>>
        val meUpdate: Observable<Me>
        val isGiphyOn: LiveData<Boolean>
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        val chatRoomUpdate: Observable<ChatRoom>
        val uiEvent: SharedFlow<UiEvent>
        val socketStatus: LiveData<Boolean>
        val typing: LiveData<UiEvent.Typing>
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>?>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * Implements Inputs, Outputs and Type itself, so the screen calls handlers and observes
     * streams on one object.
     */
    class ViewModel(application: Application) : AndroidViewModel(application),
        Inputs, Outputs,
        Type {

        @Inject
        lateinit var chatRoomRepository: ChatRoomRepository

        @Inject
        lateinit var messageRepository: MessageRepository

        private lateinit var _meUpdate: BehaviorRelay<Me>
        private lateinit var _uiEvent: MutableSharedFlow<UiEvent>
        private lateinit var disposeBag: CompositeDisposable
        private lateinit var storeManager: StoreManager
        private lateinit var chatRoomRelay: BehaviorRelay<ChatRoom>
        /**
         * Id of the message being unlocked: onUnlock sets it and unlock reads it, so a second
         * onUnlock before the purchase ends replaces it.
         */
        private var unlockMessageId: String? = null
        private lateinit var purchaseListener: StoreManager.PurchaseListener

        /**
         * When no room belongs to the user, Leave is emitted so the screen closes instead of
         * waiting for a room.
         */
        override fun onUserId(id: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val room = chatRoomRepository.findByUserId(id)
                if (room != null) {
                    chatRoomRelay.accept(room)
                } else {
                    _uiEvent.emit(UiEvent.Leave)
                }
            }
        }

        override fun onSubscribed() {
            viewModelScope.launch(Dispatchers.IO) {
                loadMe()
            }
        }

        /**
         * A message with a null id is ignored: no loading state is shown and no purchase starts.
         */
        override fun onUnlock(activity: FragmentActivity, message: Message) {
            message.id?.let {
                unlockMessageId = it
                viewModelScope.launch(Dispatchers.IO) {
                    _uiEvent.emit(UiEvent.SetLoading(true))
                    storeManager.purchase(activity, "selledex.unlock.img.chatroom.45",
                        listener = purchaseListener)
                }
            }
        }

        /**
         * Emits SetLoading(false) whether the repository call fails or succeeds, which ends the
         * loading state that onUnlock started.
         */
        private fun unlock(productId: String, purchaseToken: String) {
            viewModelScope.launch(Dispatchers.IO) {
                messageRepository.unlock(_meUpdate.value?.id, unlockMessageId, productId, purchaseToken).onFailure {
                    getContext().toastLong(it.errorString(getContext().getString(R.string.error_internal_server)))
                }
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        /**
         * clear rather than dispose, so disposeBag can still take new subscriptions afterwards.
         */
        override fun onDestroy() {
            disposeBag.clear()
        }

        override fun onBackPressed() {
            // Runs on viewModelScope's default dispatcher, because it only emits an event.
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.Leave)
            }
        }

        override fun restoreStreak(chatRoomId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                chatRoomRepository.restoreStreak(chatRoomId).onSuccess {
                    // The success event is emitted only when the room, its remote user and the
                    // display name are all present.
                    getChatRoom()?.remoteUser?.displayName?.let { displayName ->
                        _uiEvent.emit(UiEvent.RestoreStreakSuccess(displayName))
                    }
                }.onFailure {
                    // Error code 11011 gets its own RestoreStreakError event; any other failure
                    // becomes a toast, with the internal-server-error text as the fallback.
                    if (it is SelledexHttpException && it.code == 11011)
                        _uiEvent.emit(UiEvent.RestoreStreakError)
                    else
                        getContext().toastLong(it.errorString(getContext().getString(R.string.error_internal_server)))
                }
            }
        }

        /**
         * Does nothing when no chat room is loaded; success is silent and only failures are shown.
         */
        override fun onActivateClicked() {
            getChatRoom()?.let { chatRoom ->
                viewModelScope.launch {
                    chatRoomRepository.activate(chatRoom).onFailure {
                        getContext().toastLong(it.errorString(getContext().getString(R.string.error_internal_server)))
                    }
                }
            }
        }
    }
}
