/*
 * Click handler that shares an image message, logging the click with the message id first. A
 * locally stored attachment is shared as a FileProvider content URI through a chooser. Otherwise
 * Glide loads the thumbnail as a bitmap and hands it to ShareImageTarget. With neither a file nor
 * a thumbnail, nothing is shared.
 */
package me.selledex.uc.module.chatRoom

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.ShareImageTarget
import me.selledex.uc.model.Message
import java.io.File

class ShareImageClickListener(
        private val message: Message, private val viewHolder: MessageAdapter.ImageViewHolder
): View.OnClickListener {

    override fun onClick(v: View) {
        val tracker = Analytics.Tracker()
        tracker.putEventParam(message.id, "msg")
        tracker.trackEvent(v.context, "share_button_next_to_image_clicked")
        val filePath = message.attachment?.filePath
        if (filePath != null) {
            // The authority must match the provider declared as packageName plus ".fileprovider",
            // or getUriForFile throws IllegalArgumentException.
            val authority = viewHolder.itemView.context.packageName + ".fileprovider"
            val file = File(filePath)
            val uri = FileProvider.getUriForFile(
                    viewHolder.itemView.context,
                    authority,
                    file
            )
            val context = viewHolder.itemView.context
            val sharedIntent = Intent()
            sharedIntent.action = Intent.ACTION_SEND
            sharedIntent.type = "image/*"
            sharedIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI; assigning flags replaces any flags set
            // earlier.
            sharedIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(Intent.createChooser(
                    sharedIntent, context.getString(R.string.dialog_share_title)
            ))
        } else {
            // No local file: load the thumbnail as a bitmap and share it from the target
            val thumbnail = message.attachment?.thumbnail ?: return
            val ctx = viewHolder.itemView.context
            Glide.with(ctx).apply {
                val bmpRequest = asBitmap()
                        .load(thumbnail)
                // Glide delivers the bitmap to the target asynchronously, so this happens after
                // onClick has returned.
                val target = ShareImageTarget(ctx)
                bmpRequest.into(target)
            }
        }
    }
}
