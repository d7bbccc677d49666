/*
 * Builds each NFT cell in code and binds it to one entry of items. A holder wraps a 56dp card in a
 * FrameLayout, and inside it a ConstraintLayout stacks the image, a looping Lottie loading
 * animation and a placeholder icon. Binding picks one of two states for each NFT. It either loads
 * the image through ImageUtils and leaves NftImageListener to stop the animation or fall back
 * later, or it shows the placeholder at once. Card taps reach fragment only when fragment
 * implements OnItemClickListener.
 */
package me.selledex.uc.module.nftcollections

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPx
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.NFT

internal class NftCollectionAdapter : RecyclerView.Adapter<NftCollectionAdapter.NftViewHolder>() {
    /**
     * Read only when a card is tapped, so it must be assigned before the first tap. A fragment
     * that does not implement OnItemClickListener makes taps do nothing.
     */
    lateinit var fragment: BaseBindingFragment<*>
    val items = arrayListOf<NFT>()

    // An empty list still shows one (empty) cell.
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    /**
     * When items is empty, the lone cell at position 0 is left untouched. A new holder then keeps
     * its playing loading animation and hidden placeholder, and gets no click listener.
     */
    override fun onBindViewHolder(holder: NftViewHolder, position: Int) {
        val image = holder.image
        val placeholderIcon = holder.placeholderIcon

        items.let { nfts ->
            if (nfts.isNotEmpty()) {
                val nft = nfts[position]
                val imageUri = nft.nftUri.orEmpty()

                // The elvis binds tighter than &&, so a null isSupported counts as supported. For
                // example, null with a non-empty URI loads the image, while false or an empty URI
                // shows the placeholder.
                if (nft.isSupported ?: true && imageUri.isNotEmpty()) {
                    placeholderIcon.visibility = View.GONE

                    // The listener gets this holder and this nft. On failure it marks nft
                    // unsupported, so a later bind of the same entry takes the placeholder branch
                    // instead of loading again.
                    ImageUtils.loadImageWithListener(
                        url = imageUri,
                        view = image,
                        listener = NftImageListener(holder, nft),
                        imageRoundDp = 12
                    )
                } else {
                    holder.loadingAnimation.run {
                        cancelAnimation()
                        clearAnimation()
                        visibility = View.GONE
                    }
                    // Resource 0 drops whatever image a recycled holder last showed, leaving the
                    // black background under the placeholder.
                    image.setActualImageResource(0)
                    placeholderIcon.visibility = View.VISIBLE
                }

                // position is captured at bind time, so the callback reports the index the cell
                // had when it was bound.
                holder.cardView.setOnClickListener {
                    (fragment as? OnItemClickListener)?.onItemClick(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NftViewHolder =
        NftViewHolder(FrameLayout(parent.context))

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    internal inner class NftViewHolder(val container: FrameLayout) :
        RecyclerView.ViewHolder(container) {
        val context: Context
            get() = container.context

        /**
         * A fixed 56dp square with an 8dp right margin and an 8dp corner radius.
         */
        val cardView = CardView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                dpToPxInt(56),
                dpToPxInt(56)
            ).apply {
                rightMargin = dpToPxInt(8)
            }
            radius = dpToPx(8f)
        }
        /**
         * MATCH_CONSTRAINT gives no size of its own, so the image fills the card only because init
         * ties all four of its edges to the enclosing layout.
         */
        val image = SimpleDraweeView(context).apply {
            id = View.generateViewId()
            layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                )
            setBackgroundColor(Color.BLACK)
        }
        /**
         * Starts looping as soon as the holder is made. Only the unsupported branch of
         * onBindViewHolder and NftImageListener stop and hide it.
         */
        val loadingAnimation =
            LottieAnimationView(context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                )
                setBackgroundColor(Color.TRANSPARENT)
                repeatCount = ValueAnimator.INFINITE
                setAnimation("lot_nft_loading.json")
                playAnimation()
            }
        /**
         * Hidden by default and inset 12dp from every edge, so it sits smaller than the image,
         * over the black background.
         */
        val placeholderIcon = AppCompatImageView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            setImageResource(R.drawable.ic_nft_placeholder)
            visibility = View.GONE
        }

        init {
            container.addView(cardView)
            cardView.addView(
                ConstraintLayout(context).apply layout@{
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    addView(image)
                    addView(loadingAnimation)
                    addView(placeholderIcon)

                    // The three children are added before clone so the ConstraintSet copies their
                    // generated ids and parameters. applyTo is what writes the edge connections
                    // back onto them.
                    ConstraintSet().apply {
                        clone(this@layout)
                        // Inside this apply, id resolves to the ConstraintLayout's own generated
                        // id, so each edge is tied to the enclosing layout.
                        connect(image.id, ConstraintSet.START, id, ConstraintSet.START)
                        connect(image.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
                        connect(image.id, ConstraintSet.END, id, ConstraintSet.END)
                        connect(image.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)

                        connect(
                            loadingAnimation.id,
                            ConstraintSet.START,
                            id,
                            ConstraintSet.START
                        )
                        connect(loadingAnimation.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
                        connect(loadingAnimation.id, ConstraintSet.END, id, ConstraintSet.END)
                        connect(
                            loadingAnimation.id,
                            ConstraintSet.BOTTOM,
                            id,
                            ConstraintSet.BOTTOM
                        )

                        connect(
                            placeholderIcon.id,
                            ConstraintSet.START,
                            id,
                            ConstraintSet.START,
                            dpToPxInt(12)
                        )
                        connect(
                            placeholderIcon.id,
                            ConstraintSet.TOP,
                            id,
                            ConstraintSet.TOP,
                            dpToPxInt(12)
                        )
                        connect(
                            placeholderIcon.id,
                            ConstraintSet.END,
                            id,
                            ConstraintSet.END,
                            dpToPxInt(12)
                        )
                        connect(
                            placeholderIcon.id,
                            ConstraintSet.BOTTOM,
                            id,
                            ConstraintSet.BOTTOM,
                            dpToPxInt(12)
                        )
                        applyTo(this@layout)
                    }
                }
            )
        }
    }

}
