/*
 * Drives the chat list RecyclerView with two row kinds. Online recommendation rows show a user and
 * a scrolling line of interest tags. Chat room rows show avatar, title, last message, time,
 * streak, badges and pin. Rows live in an AsyncListDiffer fed by chatRoomsObserver, which
 * refreshes currentUserId before submitting so binding can pass it to the room's user and streak
 * lookups. Taps and long presses go to small listener objects that call back into the owning
 * fragment.
 */
package me.selledex.uc.module.chatRoomList

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.vicpin.krealmextensions.queryFirst
import kotlin.jvm.internal.Ref
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.databinding.ItemChatRoomBinding
import me.selledex.uc.databinding.ItemChatRoomListOnlineRecommendationBinding
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.utils.TimeUtils

class ChatRoomListAdapter(val fragment: ChatRoomListFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ computes diffs off the main thread and sends change notifications to this
     * adapter. Its currentList is the only row source that count, type and bind read.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(this))
    /**
     * Read at bind time by getRemoteUser and getStreakString, so it must be set before rows are
     * submitted. chatRoomsObserver does this.
     */
    var currentUserId: String = ""

    /**
     * The rows as last submitted to the differ.
     */
    val data: List<ChatRoomListItem> get() = differ.currentList

    /**
     * Row clicks and long presses go back to the list fragment.
     */
    interface Delegate {
        fun onAvatarClicked(chatRoom: ChatRoom)
        fun onChatRoomClicked(chatRoom: ChatRoom)
        fun onSaveButtonClicked(chatRoomId: String, displayName: String, streak: Int)
        fun onLongClick(chatRoom: ChatRoom)
    }

    override fun getItemCount(): Int = differ.currentList.size

    init {
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the differ has
        // delivered a non-empty list. This way the position is not applied to an empty adapter and
        // lost.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    // 0: online recommendation row, 1: chat room row
    override fun getItemViewType(position: Int): Int {
        // The when has no else because it matches every ChatRoomListItem subclass exhaustively.
        // onCreateViewHolder must keep the same 0/1 mapping.
        return when (differ.currentList[position]) {
            is ChatRoomListItem.OnlineRecommendation -> 0
            is ChatRoomListItem.ChatRoomItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class matching the item kind. This holds only while
        // getItemViewType and onCreateViewHolder agree.
        when (val item = differ.currentList[position]) {
            is ChatRoomListItem.OnlineRecommendation -> {
                val viewHolder = holder as RecommendationViewHolder
                val user = item.user
                viewHolder.binding.run binding@ {
                    val context = viewHolder.itemView.context

                    // The avatar tap goes through AvatarClickListener, which checks VIP status
                    // before opening the profile. The scale is 1F here and 0F for chat room rows.
                    UiUtils.setup(
                        this@binding.avatarLayout,
                        url = user.avatarUrl,
                        gender = user.gender,
                        isCustom = user.isCustomAvatar,
                        scale = 1F,
                        onClick = AvatarClickListener(this@ChatRoomListAdapter, user)
                    )

                    this@binding.titleTextView.text = user.displayName

                    val interestTags = user.getInterestTagsString(context)
                    val messageTextView = this@binding.messageTextView
                    // A width of 0 means the view has not been laid out yet, so the text cannot be
                    // fitted now. The same fitting is deferred to PreDrawTextFitListener, which
                    // runs it once before the next draw.
                    if (messageTextView.width > 0) {
                        val textWidth = messageTextView.paint.measureText(interestTags)
                        messageTextView.text = when {
                            textWidth < messageTextView.width -> {
                                val extraSpaceWidth = messageTextView.width - textWidth
                                val spaceWidth = messageTextView.paint.measureText(" ")
                                // The text is padded until it is wider than the view. For example,
                                // a 300px view with 200px of text and 5px spaces gets 100/5 = 20,
                                // plus 5, so 25 spaces.
                                val spaceCount = (extraSpaceWidth / spaceWidth).toInt() + 5
                                interestTags + " ".repeat(spaceCount)
                            }
                            else -> interestTags
                        }
                        // Selection is what starts a TextView marquee, and horizontal scrolling
                        // keeps the padded line from wrapping.
                        messageTextView.isSelected = true
                        messageTextView.setHorizontallyScrolling(true)
                    } else {
                        messageTextView.viewTreeObserver.addOnPreDrawListener(PreDrawTextFitListener(this@binding, interestTags))
                    }

                    // Tapping the row opens a chat with this user for VIP users only. Others get
                    // the subscription dialog.
                    this@binding.root.setOnClickListener(ChatRoomOpenListener(this@ChatRoomListAdapter, user))
                }
            }

            is ChatRoomListItem.ChatRoomItem -> {
                val viewHolder = holder as ChatRoomViewHolder
                val chatRoom = item.chatRoom
                viewHolder.binding.run binding@ {
                    // A Ref box, so the save-button listener built below holds the same holder
                    // that the getRemoteUser block fills. It stays "" when there is no remote
                    // user.
                    val displayName = Ref.ObjectRef<String>().also { instance ->
                        instance.element = ""
                    }
                    var isBirthday = false
                    // When getRemoteUser returns null, avatar setup is skipped and isBirthday and
                    // displayName keep their defaults.
                    chatRoom.getRemoteUser(currentUserId)?.let { freshUser ->
                        var avatarClickListener: ChatRoomClickListener? = null
                        var isCustomAvatar = false
                        // Only non-private rooms whose remote user is not an AI get the
                        // custom-avatar flag and a click listener. Otherwise the avatar is set up
                        // as non-custom with a null onClick.
                        if (!chatRoom.isPrivate() && !freshUser.isAI()) {
                            isCustomAvatar = freshUser.isCustomAvatar
                            avatarClickListener = ChatRoomClickListener(0, this@ChatRoomListAdapter, chatRoom)
                        }
                        UiUtils.setup(
                            this@binding.avatarLayout,
                            url = chatRoom.getAvatarUrl(),
                            gender = freshUser.gender,
                            isCustom = isCustomAvatar,
                            scale = 0F,
                            onClick = avatarClickListener
                        )
                        isBirthday = freshUser.isBirthday()
                        displayName.element = freshUser.displayName.orEmpty()
                    }

                    // INVISIBLE rather than GONE keeps the badge's space reserved, so the row
                    // layout does not shift as the badge comes and goes.
                    this@binding.badgeView.visibility = if (chatRoom.hasBadge()) VISIBLE else INVISIBLE

                    this@binding.roseImageView.visibility = if (chatRoom.isSponsor) {
                        VISIBLE
                    } else {
                        GONE
                    }

                    this@binding.birthdayImageView.visibility = if (isBirthday) {
                        VISIBLE
                    } else {
                        GONE
                    }

                    this@binding.titleTextView.text = chatRoom.title

                    this@binding.dateTextView.text = when {
                        // A lastMessageAt of 0 is treated as having no message time and leaves the
                        // date empty.
                        chatRoom.lastMessageAt != 0L -> {
                            TimeUtils.formatRelativeTime(viewHolder.itemView.context, chatRoom.lastMessageAt)
                        }
                        else -> ""
                    }

                    // The last message is bold exactly when the badge is visible, since both read
                    // hasBadge.
                    this@binding.messageTextView.typeface = when {
                        chatRoom.hasBadge() -> Typeface.defaultFromStyle(Typeface.BOLD)
                        else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    this@binding.messageTextView.text = chatRoom.lastMessageText

                    this@binding.statusTextView.text = chatRoom.getStreakString(currentUserId)
                    this@binding.saveButton.visibility = if (chatRoom.shouldShowSaveButton()) VISIBLE else GONE
                    // The listener gets the displayName Ref rather than a string and reads its
                    // value at click time.
                    this@binding.saveButton.setOnClickListener(SaveStreakClickListener(chatRoom, this@ChatRoomListAdapter, displayName))

                    // Kind 0 selects ItemClickListener's chat room branch, which calls
                    // fragment.onChatRoomClicked.
                    viewHolder.itemView.setOnClickListener(ItemClickListener(this@ChatRoomListAdapter, chatRoom, 0))
                    viewHolder.itemView.setOnLongClickListener(ChatRoomLongClickListener(this@ChatRoomListAdapter, chatRoom))

                    // isPin is nullable, and only an explicit true shows the pin.
                    this@binding.pinImageView.visibility = if(chatRoom.isPin == true) VISIBLE else GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 inflates the recommendation layout. Any other value inflates the chat room
        // layout.
        return if (viewType == 0) {
            val binding = ItemChatRoomListOnlineRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RecommendationViewHolder(binding)
        } else {
            val binding = ItemChatRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ChatRoomViewHolder(binding)
        }
    }

    /**
     * UiUtils.init runs once per holder when it is created, while UiUtils.setup runs on every
     * bind.
     */
    inner class RecommendationViewHolder(val binding: ItemChatRoomListOnlineRecommendationBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            UiUtils.init(binding.avatarLayout)
        }
    }

    inner class ChatRoomViewHolder(val binding: ItemChatRoomBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            UiUtils.init(binding.avatarLayout)
        }
    }

}

/**
 * Hands each emitted room list to the adapter as chat-room rows.
 */
fun chatRoomsObserver(adapter: ChatRoomListAdapter): Observer<List<ChatRoom>> = Observer { rooms ->
    adapter.currentUserId = Authentication().queryFirst<Authentication>()?.userId.orEmpty()
    // currentUserId is set just above from the stored Authentication, falling back to empty when
    // none is stored, so rows bound from this list see it. Only ChatRoomItem rows are submitted,
    // so any recommendation rows in the current list are dropped.
    adapter.differ.submitList(rooms.map { ChatRoomListItem.ChatRoomItem(it) })
}
