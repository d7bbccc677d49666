package me.selledex.uc.libs.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.FileProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.selledex.uc.R
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the loaded bitmap to a cache PNG and opens a share chooser for it. Any failure is only
 * printed, and nothing is shared.
 */
class ShareImageTarget(private val context: Context) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            // These cache files are not deleted here; each share adds a new one.
            val file = File(context.cacheDir, "shared_image_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { out ->
                resource.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // The authority must match a FileProvider declared for packageName + ".fileprovider"
            // whose paths cover cacheDir. Otherwise this throws, and the catch below handles it.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content URI without holding storage permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(
                shareIntent,
                context.getString(R.string.dialog_share_title)
            )
            context.startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing to release, because the bitmap is not kept after sharing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
