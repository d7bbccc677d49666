/*
 * Fresco controller listener, made on each bind for one cell and one NFT. A final image only stops
 * and hides the loading animation. A failure also clears the image and shows the placeholder.
 */
package me.selledex.uc.module.nftcollections

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.selledex.uc.model.NFT

internal class NftImageListener(private val holder: NftCollectionAdapter.NftViewHolder, private val nft: NFT):
    BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)

        holder.loadingAnimation.run {
            cancelAnimation()
            clearAnimation()
            visibility = View.GONE
        }
        holder.image.setActualImageResource(0)
        holder.placeholderIcon.visibility = View.VISIBLE
        // Stored on the shared NFT object, so the adapter shows the placeholder on later binds
        // without retrying.
        nft.isSupported = false
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        super.onFinalImageSet(id, imageInfo, animatable)

        holder.loadingAnimation.run {
            cancelAnimation()
            clearAnimation()
            visibility = View.GONE
        }

    }
}
