/*
 * Drives the thumbnail strip. ThumbnailViewHolder builds each row in code as a card holding an
 * image, a looping loading animation and a placeholder. Binding either starts an image load,
 * reported through NftItemImageListener, or shows the placeholder. It then sizes and borders the
 * card by whether its position equals selectedIndex. A tap moves the activity's detail pager, and
 * setSelectedPosition rebinds the old and new rows so only one card is highlighted.
 */
package me.selledex.uc.module.nftcollections

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPx
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.NFT

/**
 * selectedIndex is the highlighted position. It may start out of range, and then no card is
 * highlighted until setSelectedPosition is called.
 */
class NftThumbnailAdapter(
    private val nfts: List<NFT>,
    private var selectedIndex: Int,
    private val activity: NFTCollectionsActivity
) : RecyclerView.Adapter<NftThumbnailAdapter.ThumbnailViewHolder>() {

    /**
     * Out-of-range positions are ignored. Otherwise the previous row (if in range) and the new row
     * are rebound. For example, moving from 2 to 5 rebinds rows 2 and 5, shrinking card 2 and
     * enlarging card 5. Selecting the current position rebinds that row twice.
     */
    fun setSelectedPosition(newPosition: Int) {
        if (newPosition < 0 || newPosition >= nfts.size) return

        val oldPosition = selectedIndex
        if (oldPosition >= 0 && oldPosition < nfts.size) {
            notifyItemChanged(selectedIndex)
        }
        selectedIndex = newPosition
        notifyItemChanged(selectedIndex)
    }

    override fun getItemCount(): Int = nfts.size

    override fun onBindViewHolder(
        holder: ThumbnailViewHolder,
        position: Int
    ) {
        val image = holder.image
        val placeholder = holder.placeholder
        val nft = nfts[position]
        val card = holder.card

        val nftUrl = nft.nftUri
        // A false isSupported (set by NftItemImageListener after a failed load) or a null or empty
        // URL shows the placeholder without starting a request. It also stops any loading
        // animation still running on this reused holder.
        if (nft.isSupported == false || nftUrl.isNullOrEmpty()) {
            holder.loading.apply {
                cancelAnimation()
                clearAnimation()
                isGone = true
            }
            image.setActualImageResource(0)
            placeholder.isVisible = true
        } else {
            // The placeholder is hidden first because a recycled holder may still show it from an
            // earlier item. The listener shows the loading view again in onSubmit.
            placeholder.isGone = true
            ImageUtils.loadImageWithListener(
                url = nftUrl,
                view = image,
                listener = NftItemImageListener(holder, nft),
                imageRoundDp = 12
            )
        }

        // 判断item是否选中状态，更新边框和大小
        val selected = selectedIndex == position
        // An unselected card is 48 dp with 10 dp margins on each side, 68 dp of width in all. The
        // selected card is 68 dp with 2 dp margins, 72 dp in all, and gets the border colour. The
        // stroke width itself is set once in the holder.
        if (!selected) {
            val transition = AutoTransition().apply {
                duration = 200 // 动画持续时间，单位为毫秒
            }

            // The transition is begun before the layout params and stroke colour change, so those
            // changes are the ones it picks up.
            TransitionManager.beginDelayedTransition(card, transition)

            val layoutParams = FrameLayout.LayoutParams(
                48.dpToPxInt(),
                48.dpToPxInt(),
                Gravity.CENTER_VERTICAL
            )
            layoutParams.marginStart = 10.dpToPxInt()
            layoutParams.marginEnd = 10.dpToPxInt()
            // New FrameLayout params replace the old ones on every bind, keeping the card
            // vertically centred in its container.
            card.layoutParams = layoutParams
            card.strokeColor = Color.TRANSPARENT
            card.requestLayout() // 强制重新布局
        } else {
            val transition = AutoTransition().apply {
                duration = 200 // 动画持续时间，单位为毫秒
            }

            TransitionManager.beginDelayedTransition(card, transition)

            val layoutParams = FrameLayout.LayoutParams(
                68.dpToPxInt(),
                68.dpToPxInt(),
                Gravity.CENTER_VERTICAL
            )
            layoutParams.marginStart = 2.dpToPxInt()
            layoutParams.marginEnd = 2.dpToPxInt()
            card.layoutParams = layoutParams
            card.strokeColor = card.context.getColor(R.color.nft_collection_item_border)
            card.requestLayout() // 强制重新布局
        }

        // The tap only moves the activity's detailViewPager with smooth scrolling. This listener
        // does not change selectedIndex; only setSelectedPosition does.
        holder.container.setOnClickListener {
            activity.binding.detailViewPager.setCurrentItem(position, true)
        }
    }

    /**
     * Each row is a bare FrameLayout with wrap width and the list's full height. The holder adds
     * everything else to it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbnailViewHolder {
        val frameLayout = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        }
        return ThumbnailViewHolder(frameLayout)
    }

    /**
     * Builds the view tree in code: container, then card, then a ConstraintLayout holding image,
     * loading and placeholder. Property initializers run in declaration order before init, so all
     * four views exist when init assembles them. resolveContext already works in those
     * initializers because container is a constructor property.
     */
    inner class ThumbnailViewHolder(
        // 包容层
        val container: FrameLayout
    ) : RecyclerView.ViewHolder(container) {

        // Material卡片
        val card: MaterialCardView = MaterialCardView(resolveContext(), null).apply {
            // Starts at the unselected size and margins. onBindViewHolder replaces these params on
            // every bind, and after that only the stroke colour changes with selection.
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                48.dpToPxInt(),
                48.dpToPxInt(),
                Gravity.CENTER_VERTICAL
            ).apply {
                marginStart = 10.dpToPxInt()
                marginEnd = 10.dpToPxInt()
            }
            radius = 8f.dpToPx()
            strokeWidth = 2.dpToPxInt()
            strokeColor = Color.TRANSPARENT
            setCardBackgroundColor(Color.BLACK)
        }

        // 具体图片
        val image: SimpleDraweeView = SimpleDraweeView(resolveContext()).apply {
            id = View.generateViewId()
            // MATCH_CONSTRAINT leaves the size to the constraints set in init. The image is pinned
            // to all four edges, so it fills the card.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            setBackgroundColor(Color.BLACK)
        }

        // lottie加载动画
        val loading: LottieAnimationView = LottieAnimationView(resolveContext()).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            setBackgroundColor(Color.TRANSPARENT)
            // The animation loops forever and starts at creation, so a new holder shows it before
            // any bind. NftItemImageListener and onBindViewHolder stop it.
            repeatCount = ObjectAnimator.INFINITE
            setAnimation("lot_nft_loading.json")
            playAnimation()
        }

        // 加载失败或不支持时的占位图
        val placeholder: AppCompatImageView = AppCompatImageView(resolveContext(), null).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            setImageResource(R.drawable.ic_home_tab_nft_collections)
            // Hidden until a bind or a failed load finds the item unsupported.
            isGone = true
        }

        init {
            val constraintLayout = ConstraintLayout(resolveContext()).apply {
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Children are added in this order, so the placeholder draws above the loading
                // view, which draws above the image.
                addView(image)
                addView(loading)
                addView(placeholder)
            }
            card.addView(constraintLayout)
            container.addView(card)

            // 给ConstraintLayout设置约束
            val set = ConstraintSet().apply {
                // clone copies the children's current layout params, which requires every child to
                // have an id, hence the generated ids. The connects then overwrite only the listed
                // edges.
                clone(constraintLayout)

                connect(
                    image.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                )
                connect(
                    image.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP,
                )
                connect(
                    image.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END,
                )
                connect(
                    image.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                )

                // The loading view is inset 1 dp from each edge of the layout.
                connect(
                    loading.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                    1.dpToPxInt()
                )
                connect(
                    loading.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP,
                    1.dpToPxInt()
                )
                connect(
                    loading.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END,
                    1.dpToPxInt()
                )
                connect(
                    loading.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                    1.dpToPxInt()
                )

                // The placeholder is inset 12 dp from every edge. In a 48 dp unselected card those
                // insets alone take 24 dp of each dimension; in the 68 dp selected card the
                // placeholder grows with the card.
                connect(
                    placeholder.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                    12.dpToPxInt()
                )
                connect(
                    placeholder.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP,
                    12.dpToPxInt()
                )
                connect(
                    placeholder.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END,
                    12.dpToPxInt()
                )
                connect(
                    placeholder.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                    12.dpToPxInt()
                )
            }
            // applyTo writes the constraints back into the children's layout params. Without it,
            // the connects above have no effect on the views.
            set.applyTo(constraintLayout)
        }

        /**
         * Every view built by the holder uses the container's context, which onCreateViewHolder
         * takes from the parent list.
         */
        fun resolveContext(): Context {
            return container.context
        }
    }
}
