/*
 * Applies a new message list to the chat screen. When the user is scrolled away from both ends,
 * the newest qualifying incoming message is shown in a new-message banner. Before the list goes to
 * the adapter's differ, the typing jobs of items still animating are cancelled, and their
 * animation state is carried onto new items with the same message id. Those animations are then
 * resumed through SubmitListCoroutine on the main thread.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R

class MessageListConsumer(private val activity: ChatRoomActivity) :
    Consumer<List<ChatAdapter.AudioMessage>> {
    override fun accept(messages: List<ChatAdapter.AudioMessage>) {

        val binding = activity.binding

        val layoutManager = binding.messageRecyclerView.layoutManager as? LinearLayoutManager
        val lastVisiblePosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        val totalItemPosition = layoutManager?.itemCount
        // With itemCount 10, the banner check needs the last fully visible position to be in 1..8,
        // so position 9 (the bottom), 0 or -1 skips it. A missing layout manager or zero items
        // gives 1, making the range 1..-1, which is empty.
        val safeTotalItemPosition =
            if (totalItemPosition != null && totalItemPosition > 0) totalItemPosition else 1

        if (lastVisiblePosition in 1..(safeTotalItemPosition - 2)) {
            val latestAIMessage = messages.lastOrNull {
                when (it.message.messageType) {
                    "text", "attachment", "giphyId" -> true
                    else -> false
                }
            }
            latestAIMessage?.let { it ->
                val message = it.message
                // Only a message with direction 0 and status 0 qualifies. Setting status to 2
                // changes that message object, so the same object does not raise the banner again.
                if (message.direction == 0 && message.status == 0) {
                    message.status = 2

                    binding.newMessageHintConstraintLayout.visibility = View.VISIBLE
                    // Text messages show their own text. An audio attachment shows the audio
                    // label, and any other attachment or a giphy shows the photo label.
                    val msg = if (message.messageType == "text") {
                        message.text
                    } else if (message.attachment?.type == "audio") {
                        activity.getString(R.string.chat_bubble_text_reply_audio)
                    } else {
                        activity.getString(R.string.text_chatroom_latest_msg_photo)
                    }
                    binding.newMessageUserName.text = binding.toolbarTitleTextView.text
                    binding.newMessageContent.text = msg
                    binding.newMessageHintConstraintLayout.setOnClickListener(
                        NewMessageHintClickListener(binding, activity)
                    )
                }
            }
        }
        val adapter = activity.messageAdapter
        val differ = adapter.differ

        val currentList = differ.currentList
        // The jobs are cancelled before the list is replaced, so no old typing coroutine keeps
        // updating items that the differ is about to swap out.
        val oldPlayingAnimations = currentList.filter { it.isTypingAnimationPlaying }

        oldPlayingAnimations.forEach {
            it.typingJob?.cancel()
            it.typingJob = null
        }

        val oldById =
            if (oldPlayingAnimations.isEmpty()) null
            else oldPlayingAnimations.associateBy { it.message.id }

        // A new item with a matching id keeps the old tmpText, progress, displayText and callback.
        // Its typingJob copies the null just assigned above.
        val mergedList =
            if (oldById.isNullOrEmpty()) {
                messages
            } else {
                messages.map { new ->
                    oldById[new.message.id]?.let { old ->
                        new.copy(
                            tmpText = old.tmpText,
                            progress = old.progress,
                            displayText = old.displayText,
                            isTypingAnimationPlaying = old.isTypingAnimationPlaying,
                            typingCallback = old.typingCallback,
                            typingJob = old.typingJob
                        )
                    } ?: new
                }
            }

        differ.submitList(mergedList)

        val toRestart =
            mergedList
                .filter { it.isTypingAnimationPlaying }

        // If no item is animating, there is nothing to resume.
        if (toRestart.isEmpty()) return

        // The coroutine runs in the adapter's lifecycle owner scope, so the resumed animations end
        // with that lifecycle.
        adapter.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            SubmitListCoroutine(toRestart, adapter)
        }
    }
}
