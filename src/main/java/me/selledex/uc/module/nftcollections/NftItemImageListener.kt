/*
 * Fresco controller listener for one thumbnail holder. When a request is submitted it shows and
 * plays the holder's loading animation, and on the final image it stops and hides it. On failure
 * it does the same and also swaps the image for the placeholder.
 */
package me.selledex.uc.module.nftcollections

import android.graphics.drawable.Animatable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.selledex.uc.model.NFT

class NftItemImageListener(
    private val holder: NftThumbnailAdapter.ThumbnailViewHolder,
    private val nft: NFT
) : BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)
        holder.loading.apply {
            cancelAnimation()
            clearAnimation()
            isVisible = false
        }
        holder.image.setActualImageResource(0)
        holder.placeholder.isVisible = true
        // nft is the element held in the adapter's list. So the next bind of this position takes
        // the unsupported branch and does not request the image again.
        nft.isSupported = false
    }

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        super.onFinalImageSet(id, imageInfo, animatable)
        holder.loading.apply {
            cancelAnimation()
            clearAnimation()
            isGone = true
        }
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        super.onSubmit(id, callerContext)
        holder.loading.apply {
            isVisible = true
            playAnimation()
        }
    }
}
