/*
 * Shows an image file for cropping, with a blurred copy behind it. The user pans and zooms the
 * image in the gesture frame. The next button snapshots the visible frame through
 * ActionClickListener kind 0, and CropResultHandler then saves it and returns the path. The source
 * path arrives in the EXTRA_FILE_PATH extra.
 */
package me.selledex.uc.libs.view.activity

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.alexvasilkov.gestures.Settings
import dagger.hilt.android.AndroidEntryPoint
import me.selledex.uc.databinding.ActivityImageCropperBinding
import me.selledex.uc.libs.extension.loadUri
import me.selledex.uc.libs.utils.ImageUtils
import java.io.File

@AndroidEntryPoint
class ImageCropperActivity : Hilt_ImageCropperActivity<ActivityImageCropperBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // 重置手势控制器状态
        binding.gestureFrameLayout.controller.resetState()

        // 配置手势设置
        binding.gestureFrameLayout.controller.settings
            .setFitMethod(Settings.Fit.OUTSIDE)
            .setFillViewport(true)
            .setRotationEnabled(false)
            .setGravity(Gravity.CENTER)
            .setMaxZoom(10f)
            .setDoubleTapZoom(-1f)
            .setPanEnabled(true)
            .setZoomEnabled(true)
            .setDoubleTapEnabled(true)
            .setOverscrollDistance(0f, 0f)
            .setOverzoomFactor(2f)

        binding.nextButton.setOnClickListener(ActionClickListener(0, this, binding))
        binding.closeButton.setOnClickListener { finish() }

        // toString() turns a missing extra into the string "null" rather than throwing.
        val filePath = intent.getStringExtra("EXTRA_FILE_PATH").toString()
        val imageUri = Uri.fromFile(File(filePath))

        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
        // pixels; blur needs these source dimensions.
        val options = BitmapFactory.Options().apply {
            this.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageUri.path, options)

        binding.backgroundImageView.loadUri(imageUri)
        // The blur is drawn into its own layer view, separate from the sharp image that
        // backgroundImageView loads.
        ImageUtils.blur(
            imageUri.toString(),
            binding.blurLayerImageView,
            options.outWidth,
            options.outHeight,
            16
        )
    }
}
