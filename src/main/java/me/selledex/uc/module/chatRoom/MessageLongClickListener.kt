/*
 * Long-click handler for a message cell in the URL link preview layout.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.model.Message

class MessageLongClickListener(val content: String?, val canCopy: Boolean, val adapter: MessageAdapter, val message: Message, val holder: MessageAdapter.UrlLinkPreviewViewHolder) :  View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // Content that is non-empty and not copyable goes to the preview long-click routine in a
        // main-thread coroutine on the activity's lifecycle scope. Null, empty or copyable content
        // goes to the adapter's delegate instead.
        if (content != null && content.isNotEmpty() && !canCopy) {
            adapter.activity.lifecycleScope.launch(Dispatchers.Main) {
                previewUrlLongClick(holder, adapter, message, content, v)
            }
        }
        else {
            adapter.delegate.onTextViewLongClick(message)
        }

        // Returning true tells Android the long click was consumed.
        return true
    }
}
