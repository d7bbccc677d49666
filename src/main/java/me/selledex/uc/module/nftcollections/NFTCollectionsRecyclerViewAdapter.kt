/*
 * Shows a list of NFTs as fixed-size thumbnail cards and reports taps to an optional Delegate.
 * setData replaces the whole list at once. While the list is empty the adapter still reports one
 * item but leaves it unbound, so that cell keeps the state its ViewHolder was built with. Each
 * ViewHolder builds three stacked layers in code: an image, a looping loading animation and a
 * not-supported icon. bind switches between these layers from the image load's callbacks.
 */
package me.selledex.uc.module.nftcollections

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import me.selledex.uc.R
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.NFT

class NFTCollectionsRecyclerViewAdapter : RecyclerView.Adapter<NFTCollectionsRecyclerViewAdapter.ViewHolder>() {
    interface Delegate {
        fun onClicked(position: Int)
    }

    /**
     * Optional; with none set, taps on a card do nothing.
     */
    var delegate: Delegate? = null
    /**
     * Holds its own copy of the last setData list, so later changes to the caller's list are not
     * seen until setData is called again.
     */
    private val nftCollections: ArrayList<NFT> = ArrayList()

    /**
     * Clears and refills in place, then rebinds everything; an empty list brings back the single
     * placeholder cell.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(nfts: List<NFT>) {
        nftCollections.clear()
        nftCollections.addAll(nfts)
        notifyDataSetChanged()
    }

    // While empty, a single placeholder cell (loading animation) is shown.
    override fun getItemCount(): Int = if (nftCollections.isEmpty()) 1 else nftCollections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(FrameLayout(parent.context))

    /**
     * For the placeholder at position 0 of an empty list nothing is bound, so the holder keeps its
     * initial state: the animation playing from construction, the icon hidden and no click
     * listener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (nftCollections.isNotEmpty()) {
            val nft = nftCollections[position]
            holder.bind(nft, position)
        }
    }

    inner class ViewHolder(private val parentView: FrameLayout) : RecyclerView.ViewHolder(parentView) {
        private val context: Context get() = parentView.context

        /**
         * Fixed at 56 square with 8 to its right; this adapter has no selection state, so the size
         * never changes.
         */
        private val containerCardView: CardView = CardView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(56.getPx(), 56.getPx()).apply {
                rightMargin = 8.getPx()
            }
            radius = getPx(8f)
        }

        private val containerConstraintLayout: ConstraintLayout = ConstraintLayout(context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        private val nftImageView: SimpleDraweeView = SimpleDraweeView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            setBackgroundColor(Color.BLACK)
        }

        /**
         * Plays from construction in an infinite loop and, unlike the detail cells, fills the card
         * with no inset.
         */
        private val lottieAnimationView = LottieAnimationView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            setBackgroundColor(Color.TRANSPARENT)
            repeatCount = LottieDrawable.INFINITE
            setAnimation("lot_nft_loading.json")
            playAnimation()
        }

        /**
         * Hidden until showNotSupported; with 12 on each side it spans 56 - 24 = 32 of the card.
         */
        private val notSupportedImageView = AppCompatImageView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            setImageResource(R.drawable.ic_nft_not_supported)
            visibility = View.GONE
        }

        /**
         * Children are attached before the ConstraintSet is cloned so clone and applyTo see them,
         * and the constraints are keyed by the generated ids. The icon, added last, draws over the
         * animation and the image.
         */
        init {
            parentView.addView(containerCardView)
            containerCardView.addView(containerConstraintLayout)
            containerConstraintLayout.addView(nftImageView)
            containerConstraintLayout.addView(lottieAnimationView)
            containerConstraintLayout.addView(notSupportedImageView)

            ConstraintSet().also { constraintSet ->
                constraintSet.clone(containerConstraintLayout)
                constraintSet.connect(nftImageView.id, ConstraintSet.START, containerConstraintLayout.id, ConstraintSet.START)
                constraintSet.connect(nftImageView.id, ConstraintSet.TOP, containerConstraintLayout.id, ConstraintSet.TOP)
                constraintSet.connect(nftImageView.id, ConstraintSet.END, containerConstraintLayout.id, ConstraintSet.END)
                constraintSet.connect(nftImageView.id, ConstraintSet.BOTTOM, containerConstraintLayout.id, ConstraintSet.BOTTOM)
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.START, containerConstraintLayout.id, ConstraintSet.START)
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.TOP, containerConstraintLayout.id, ConstraintSet.TOP)
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.END, containerConstraintLayout.id, ConstraintSet.END)
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.BOTTOM, containerConstraintLayout.id, ConstraintSet.BOTTOM)
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.START, containerConstraintLayout.id, ConstraintSet.START, 12.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.TOP, containerConstraintLayout.id, ConstraintSet.TOP, 12.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.END, containerConstraintLayout.id, ConstraintSet.END, 12.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.BOTTOM, containerConstraintLayout.id, ConstraintSet.BOTTOM, 12.getPx())
                constraintSet.applyTo(containerConstraintLayout)
            }
        }

        /**
         * A null isSupported counts as supported; only false, or a null or empty nftUri, shows the
         * icon without loading. There is no submit callback here, so the animation is visible only
         * from its initial state. The final image hides it, and failure shows the icon and sets
         * isSupported to false so later binds of this item skip the load.
         */
        fun bind(nft: NFT, position: Int) {
            val nftUri = nft.nftUri
            if (nft.isSupported == false || nftUri == null || nftUri.isEmpty()) {
                showNotSupported()
            } else {
                notSupportedImageView.visibility = View.GONE
                ImageUtils.show(nftUri, nftImageView, listener = object : BaseControllerListener<ImageInfo>() {
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        showNotSupported()
                        nft.isSupported = false
                    }

                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        clearAnimation()
                    }
                })
            }

            // Only the card is clickable, not the surrounding cell, and the position is the one
            // captured at this bind.
            containerCardView.setOnClickListener { delegate?.onClicked(position) }
        }

        /**
         * Hides the loader first, then sets resource 0 on the drawee in place of any image from an
         * earlier bind and shows the icon.
         */
        internal fun showNotSupported() {
            clearAnimation()
            nftImageView.setActualImageResource(0)
            notSupportedImageView.visibility = View.VISIBLE
        }

        /**
         * Cancels the Lottie playback, clears any view animation on it and sets it GONE; called
         * both from the final-image callback and from showNotSupported.
         */
        internal fun clearAnimation() {
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.clearAnimation()
            lottieAnimationView.visibility = View.GONE
        }
    }
}
