/*
 * Turns a ChatRoom into UI state for the chat screen. It seeds and animates an earning-progress
 * value on a BehaviorRelay, and it sends input-panel, prompt and quick-reply events through a
 * shared flow. It also starts an expiry countdown on the main thread. setupQuickReply fetches a
 * reply message and parks it in quickReplyMessageTmp until sendQuickReply consumes it; a failed
 * send puts it back and fetches again. A Firebase Remote Config fetch fills the keyword settings,
 * parsed with Gson.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Keywords
import me.selledex.uc.model.LastSeenChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.Prompt
import me.selledex.uc.model.QuickReply
import me.selledex.uc.remote.repository.MessageRepository

interface ChatRoomViewModel {

    interface Outputs {
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        val chatRoomUpdate: Observable<ChatRoom>
        val uiEvent: SharedFlow<UiEvent>
        val socketStatus: LiveData<Boolean?>
        /**
         * Each value is progress paired with (isAnimate, isRefresh), in that order, as packed by
         * emit.
         */
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>
        val meUpdate: Observable<Me>
        val theme: Observable<Pair<String, NFTPet>>
        val typing: LiveData<UiEvent.Typing?>
        val isGiphyOn: LiveData<Boolean?>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) :
        AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var messageRepository: MessageRepository

        private var animationKeywords: Keywords? = null

        /**
         * Only the first setupTheme call compares against the stored LastSeenChatRoom progress.
         * Later calls emit the current value with animation on.
         */
        private var isProgressSet: Boolean = false
        private val _earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>> =
            BehaviorRelay.create()
        /**
         * Built with no replay and no buffer. An event emitted while nothing collects is dropped,
         * and emit suspends until the current collectors take it.
         */
        private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
        /**
         * Filled by setupQuickReply and taken by sendQuickReply. Null means there is nothing to
         * send.
         */
        private var quickReplyMessageTmp: Message? = null

        private suspend fun setupTheme(chatRoom: ChatRoom) {
            val progress = chatRoom.chatToEarnProgress
            if (isProgressSet) {
                emit(_earningProgress, progress, true, false)
                return
            } else {
                isProgressSet = true
            }
            // Reads the stored progress for this room's id. It is null when no record exists.
            val lastProgress =
                RealmManager.query(LastSeenChatRoom::class.java) { query ->
                    query.equalTo("id", chatRoom.id).findFirst()
                }?.progress
            // With no record, or when progress fell below the stored value, the current value is
            // shown without animation. Otherwise the bar starts at the stored value and animates
            // up. For example, stored 150 and current 230 give a static 150, then after 200 ms an
            // animated 230 with refresh on.
            if (lastProgress == null || progress < lastProgress) {
                emit(_earningProgress, progress, isAnimate = false, isRefresh = false)
            } else {
                emit(_earningProgress, lastProgress, isAnimate = false, isRefresh = false)
                if (lastProgress != progress) {
                    // The pause gives the starting value time to show before the animated update
                    // follows.
                    delay(200)
                    setEarningProgress(lastProgress, progress)
                }
            }
        }

        // Refreshes when the progress has moved into a higher block of 100.
        private fun setEarningProgress(lastProgress: Double, progress: Double) {
            // toInt truncates, so 199.9 gives block 1 and 200.0 gives block 2.
            val lastRank = lastProgress.toInt() / 100
            val currentRank = progress.toInt() / 100
            emit(_earningProgress, progress, isAnimate = true, isRefresh = currentRank > lastRank)
        }

        private fun emit(
            relay: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>,
            progress: Double,
            isAnimate: Boolean,
            isRefresh: Boolean
        ) {
            relay.accept(progress to (isAnimate to isRefresh))
        }

        private suspend fun startAnonymousRoomCountDown(chatRoom: ChatRoom) {
            // The countdown runs only for rooms that report a timer and have a non-null expireAt.
            // It is started on the main dispatcher.
            if (chatRoom.hasCountDownTimer()) {
                chatRoom.expireAt?.toLong()?.let { expireAt ->
                    withContext(Dispatchers.Main) {
                        anonymousRoomCountDown(expireAt, this@ViewModel, chatRoom)
                    }
                }
            }
        }

        private suspend fun setupInputPanel(chatRoom: ChatRoom) {
            // Pending replies take precedence, so the availability checks below apply only to
            // rooms without them.
            if (chatRoom.hasReplies()) {
                setupQuickReply(chatRoom)
            } else {
                if (!chatRoom.isNotAvailable) {
                    _uiEvent.emit(UiEvent.InputPanelLayout(true))
                } else {
                    // A suspended room gets its notice before the panel is closed. A room that is
                    // unavailable but not suspended only has its panel closed.
                    if (chatRoom.isSuspended) {
                        _uiEvent.emit(UiEvent.SuspendText(true))
                    }
                    _uiEvent.emit(UiEvent.CloseInputPanel)
                }
            }
        }

        private suspend fun setupPrompt(chatRoom: ChatRoom) {

            _uiEvent.emit(
                UiEvent.PromptText(
                    Prompt().apply {
                        this.chatRoomId = chatRoom.id
                        this.text = chatRoom.promptText
                    }
                )
            )
        }

        private suspend fun setupQuickReply(chatRoom: ChatRoom) {
            // Nothing is emitted if replyMessageId is null or the sync returns null. In that case
            // quickReplyMessageTmp is left as it was.
            chatRoom.replyMessageId?.let { messageId ->
                messageRepository
                    .syncQuickReply(context, chatRoom, messageId)
                    ?.let { message ->
                        if (message.isTextReplies) {
                            _uiEvent.emit(UiEvent.TextReply(message))
                        } else {
                            _uiEvent.emit(UiEvent.QuickReply(message))
                        }
                        // Kept so that a later sendQuickReply has a message to send.
                        quickReplyMessageTmp = message
                    }
            }
        }

        private fun loadAnimationKeywords() {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // animationKeywords changes only when a fetch succeeds, and it stays null until then.
            remoteConfig.fetch().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val keywordJson: String = remoteConfig.getString("chatroom_animate_keywords")
                    animationKeywords = Gson().fromJson(keywordJson, Keywords::class.java)
                }
            }
        }

        private fun sendQuickReply(pair: Pair<QuickReply, ChatRoom>) {
            launch(Dispatchers.IO) {
                val message = quickReplyMessageTmp ?: return@launch
                // Cleared before the network call, so a call that starts after this point finds
                // null and returns early.
                quickReplyMessageTmp = null
                _uiEvent.emit(UiEvent.InputPanelLayout(true))
                val isSuccess = messageRepository.sendQuickReply(
                    context,
                    pair.second,
                    message,
                    pair.first
                )
                // On failure the message is restored and setupQuickReply runs again. That re-syncs
                // the reply UI and may replace the restored message with a fresh one.
                if (!isSuccess) {
                    quickReplyMessageTmp = message
                    setupQuickReply(pair.second)
                }
            }
        }
    }

    companion object {

        /**
         * Shared by every instance. As a PublishRelay it delivers only to current subscribers and
         * keeps no last value.
         */
        val chatRoomRelay: PublishRelay<ChatRoom> = PublishRelay.create()
    }
}
