/*
 * Fresco controller listener for the detail page image. A successful final image hides the
 * fragment's loading animation. A failure also shows the not-supported layout and marks the NFT
 * unsupported.
 */
package me.selledex.uc.module.nftcollections

import android.graphics.drawable.Animatable
import androidx.core.view.isVisible
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.selledex.uc.model.NFT

class NftDetailImageListener(
    private val fragment: NftDetailFragment,
    private val nft: NFT
) : BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)
        // The views are touched only while the fragment still has a binding, but the flag on nft
        // is set either way.
        fragment.binding?.let { binding ->
            fragment.hideLoading()
            binding.notSupportedConstraintLayout.isVisible = true
        }
        nft.isSupported = false
    }

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        super.onFinalImageSet(id, imageInfo, animatable)
        fragment.hideLoading()
    }
}
