/*
 * Dispatches view clicks by kind. Kind 0 snapshots the cropper's gesture view into a bitmap and
 * hands it to CropResultHandler; any other kind forwards a quick reply to the adapter's delegate.
 * target and extra are cast according to kind, so a mismatched pairing throws ClassCastException
 * on click.
 */
package me.selledex.uc.libs.view.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import me.selledex.uc.databinding.ActivityImageCropperBinding
import me.selledex.uc.model.QuickReply
import me.selledex.uc.module.chatRoom.QuickReplyAdapter

class ActionClickListener(private val kind: Int, private val target: Any, private val extra: Any): View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as ImageCropperActivity
                val binding = extra as ActivityImageCropperBinding
                val gestureView = binding.gestureFrameLayout
                val resultHandler = CropResultHandler(activity, 0)
                // The bitmap takes the gesture view's current size, so the saved crop is exactly
                // what is visible, including its zoom and pan.
                val bitmap = Bitmap.createBitmap(gestureView.width, gestureView.height, Bitmap.Config.ARGB_8888)

                gestureView.draw(Canvas(bitmap))
                resultHandler.invoke(bitmap)
            }
            else -> {
                val adapter = target as QuickReplyAdapter
                val reply = extra as QuickReply
                // Without a delegate, the click does nothing. The delegate (ChatRoomActivity)
                // scrolls to the newest message and hands the reply to the view model.
                adapter.delegate?.quickReply(reply)
            }
        }
    }

}
