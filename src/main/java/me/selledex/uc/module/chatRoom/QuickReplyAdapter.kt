/*
 * A RecyclerView adapter that shows the quick replies of one Message as rows with a title and, for
 * non-text content, an image. setData replaces the message and redraws every row, clear removes
 * all rows, and tapping a row hands its QuickReply to the delegate.
 */
package me.selledex.uc.module.chatRoom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemQuickReplyBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.Message
import me.selledex.uc.model.QuickReply

class QuickReplyAdapter : RecyclerView.Adapter<QuickReplyAdapter.ViewHolder>() {
    /**
     * Holds the whole Message, and the rows are its quickReplies; null means there are no rows.
     */
    private var data: Message? = null
    var delegate: Delegate? = null

    fun setData(message: Message) {
        this.data = message
        notifyDataSetChanged()
    }

    interface Delegate {
        fun quickReply(quickReply: QuickReply)
    }

    /**
     * Zero when there is no message or it has no quick replies.
     */
    override fun getItemCount(): Int = data?.quickReplies?.count() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemQuickReplyBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.quickReplies?.get(position)?.let {
            holder.bind(it)
        }
    }

    fun clear() {
        // The count is read before data is nulled, so the removed range matches the rows on
        // screen; nothing is notified when it is already empty.
        val count = data?.quickReplies?.count() ?: 0
        if (count > 0) {
            data = null
            notifyItemRangeRemoved(0, count)
        }
    }

    inner class ViewHolder(private val binding: ItemQuickReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(quickReply: QuickReply) {
            binding.textView.text = quickReply.title
            binding.imageView.apply {
                // Only content type "text" hides the image; any other type shows the view and
                // loads imageUrl when there is one.
                visibility = if (quickReply.contentType == "text") {
                    View.GONE
                } else {
                    quickReply.imageUrl?.let {
                        ImageUtils.show(it, this)
                    }
                    View.VISIBLE
                }
            }
            binding.root.setOnClickListener {
                // A tap that comes after clear, when data is null, is not passed on to the
                // delegate.
                data?.let { _ ->
                    delegate?.quickReply(quickReply)
                }
            }
        }
    }
}
