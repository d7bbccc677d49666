/*
 * Shows each NFT of a list as a square thumbnail cell and marks one cell as selected by enlarging
 * it and coloring its border. Every cell is built in code: a FrameLayout holds a card, and the
 * card's ConstraintLayout stacks an image, a looping loading animation and a not-supported icon.
 * bind starts the image load, and the load's listener switches between those three layers; bind
 * then sizes the card by comparing its position with selectedPosition. A tap calls select, which
 * rebinds the old and new selected cells, and then reports the position to the Delegate.
 */
package me.selledex.uc.module.nftcollections

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.card.MaterialCardView
import me.selledex.uc.R
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.NFT

/**
 * selectedPosition is the one index drawn enlarged. It starts from the constructor value and
 * changes only through select. nfts is only read, except that a failed load sets isSupported to
 * false on its item.
 */
class NFTCollectionsDetailRecyclerViewAdapter(private val nfts: List<NFT>, private var selectedPosition: Int, private val delegate: Delegate) : RecyclerView.Adapter<NFTCollectionsDetailRecyclerViewAdapter.ViewHolder>() {
    interface Delegate {
        /**
         * Called after the adapter has already moved its own selection to position.
         */
        fun onSelected(position: Int)
    }

    override fun getItemCount(): Int = nfts.size

    /**
     * The cell wraps its width and fills the list's height, so its width follows the card plus its
     * margins: 48 + 10 + 10 = 68 (as given to getPx) when unselected, and 68 + 2 + 2 = 72 when
     * selected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(FrameLayout(parent.context).also { frameLayout -> frameLayout.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(nfts[position], position)

    /**
     * The old index is notified before it is overwritten, because afterwards it would be lost.
     * Both cells then rebind, and bind picks scaleDown or scaleUp against the new value. Example:
     * with 2 selected, select(5) rebinds 2, which shrinks, and 5, which grows.
     */
    fun select(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    inner class ViewHolder(private val parentView: FrameLayout) : RecyclerView.ViewHolder(parentView) {
        private val context: Context get() = parentView.context

        /**
         * Starts at the same size, margins and stroke that scaleDown sets. The 2-wide stroke is
         * transparent, so the border takes space but stays invisible until scaleUp colors it.
         */
        private val containerCardView: MaterialCardView = MaterialCardView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(48.getPx(), 48.getPx(), Gravity.CENTER_VERTICAL).apply {
                marginStart = 10.getPx()
                marginEnd = 10.getPx()
            }
            radius = getPx(8f)
            strokeWidth = 2.getPx()
            strokeColor = Color.TRANSPARENT
            setCardBackgroundColor(Color.BLACK)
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
         * Created already playing in an infinite loop, so a new cell shows the loading state
         * before any bind; init insets it by 1 on every side.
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
         * Hidden until showNotSupported. With 12 on each side it spans 48 - 24 = 24 in the
         * unselected card and 68 - 24 = 44 in the selected one.
         */
        private val notSupportedImageView = AppCompatImageView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            setImageResource(R.drawable.ic_nft_not_supported)
            visibility = View.GONE
        }

        /**
         * Children are added before the ConstraintSet is cloned, so clone and applyTo see them;
         * connect addresses them by the generated ids. Children added later draw on top, so the
         * icon covers the animation, which covers the image.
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
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.START, containerConstraintLayout.id, ConstraintSet.START, 1.getPx())
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.TOP, containerConstraintLayout.id, ConstraintSet.TOP, 1.getPx())
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.END, containerConstraintLayout.id, ConstraintSet.END, 1.getPx())
                constraintSet.connect(lottieAnimationView.id, ConstraintSet.BOTTOM, containerConstraintLayout.id, ConstraintSet.BOTTOM, 1.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.START, containerConstraintLayout.id, ConstraintSet.START, 12.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.TOP, containerConstraintLayout.id, ConstraintSet.TOP, 12.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.END, containerConstraintLayout.id, ConstraintSet.END, 12.getPx())
                constraintSet.connect(notSupportedImageView.id, ConstraintSet.BOTTOM, containerConstraintLayout.id, ConstraintSet.BOTTOM, 12.getPx())
                constraintSet.applyTo(containerConstraintLayout)
            }
        }

        /**
         * isSupported is compared with false, so null counts as supported; only an explicit false,
         * or a null or empty nftUri, skips loading. The load's callbacks switch layers: submit
         * shows the animation, the final image hides it, and failure shows the icon and marks the
         * item so its next bind goes straight to the icon. Size and click listener are set on
         * every bind because holders are reused across positions.
         */
        fun bind(nft: NFT, position: Int) {
            val nftUri = nft.nftUri
            if (nft.isSupported == false || nftUri == null || nftUri.isEmpty()) {
                showNotSupported()
            } else {
                notSupportedImageView.visibility = View.GONE
                ImageUtils.show(nftUri, nftImageView, listener = object : BaseControllerListener<ImageInfo>() {
                    override fun onSubmit(id: String?, callerContext: Any?) {
                        super.onSubmit(id, callerContext)
                        startAnimation()
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        showNotSupported()
                        nft.isSupported = false
                    }

                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        stopAnimation()
                    }
                })
            }

            if (selectedPosition != position) {
                scaleDown()
            } else {
                scaleUp()
            }

            parentView.setOnClickListener {
                select(position)
                delegate.onSelected(position)
            }
        }

        /**
         * Stops the loader first so it cannot stay over the icon, then sets resource 0 on the
         * drawee in place of any image from an earlier bind.
         */
        internal fun showNotSupported() {
            stopAnimation()
            nftImageView.setActualImageResource(0)
            notSupportedImageView.visibility = View.VISIBLE
        }

        internal fun startAnimation() {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.playAnimation()
        }

        internal fun stopAnimation() {
            lottieAnimationView.pauseAnimation()
            lottieAnimationView.clearAnimation()
            lottieAnimationView.visibility = View.GONE
        }

        private fun scaleUp() {
            containerCardView.apply {
                // The transition begins before the layout params change, so AutoTransition records
                // the old bounds and animates to 68 with margins of 2 over 200 ms.
                TransitionManager.beginDelayedTransition(containerCardView, AutoTransition().apply {
                    setDuration(200L)
                })
                layoutParams = FrameLayout.LayoutParams(68.getPx(), 68.getPx(), Gravity.CENTER_VERTICAL).apply {
                    marginStart = 2.getPx()
                    marginEnd = 2.getPx()
                }
                strokeColor = ContextCompat.getColor(context, R.color.nft_collection_border)
                requestLayout()
            }
        }

        private fun scaleDown() {
            containerCardView.apply {
                TransitionManager.beginDelayedTransition(containerCardView, AutoTransition().apply {
                    setDuration(200L)
                })
                layoutParams = FrameLayout.LayoutParams(48.getPx(), 48.getPx(), Gravity.CENTER_VERTICAL).apply {
                    marginStart = 10.getPx()
                    marginEnd = 10.getPx()
                }
                strokeColor = Color.TRANSPARENT
                requestLayout()
            }
        }
    }
}
