package me.selledex.uc.libs.view.activity

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.giphy.sdk.ui.views.n0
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
        binding.gestureFrameLayout.controller.apply {
            if (b()) {
                x.b_3 = true
                u = false
                n = Float.NaN
                o = Float.NaN
                p = Float.NaN
                q = Float.NaN
                e()
            }
            m()
            F.d = true
            if (F.c(D)) d() else f()
        }

        // 配置手势设置
        binding.gestureFrameLayout.controller.C.apply {
            p = com.alexvasilkov.gestures.d.c.OUTSIDE
            n = true
            u = false
            o = Gravity.CENTER
            i = 10f
            j = -1f
            r = true
            t = true
            w = true
            l = 0f
            m = 0f
            k = 2f
        }

        // Kind 0 selects the crop branch of ActionClickListener, which draws the gesture frame
        // into a bitmap.
        binding.nextButton.setOnClickListener(ActionClickListener(0, this, binding))
        binding.closeButton.setOnClickListener(n0(this, 1))

        // A missing extra becomes the path "null" through toString(), not an exception here.
        val filePath = intent.getStringExtra("EXTRA_FILE_PATH").toString()
        val imageUri = Uri.fromFile(File(filePath))

        // A bounds-only decode allocates no pixels and fills only outWidth and outHeight. If the
        // file cannot be decoded, both are set to -1.
        val options = BitmapFactory.Options().apply {
            this.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageUri.path, options)

        binding.backgroundImageView.loadUri(imageUri)
        // The blur layer is given the source image's own dimensions, read just above.
        ImageUtils.loadImage(
            imageUri.toString(),
            binding.blurLayerImageView,
            options.outWidth,
            options.outHeight,
            16
        )
    }
}
