/*
 * Animates a subscription plan card by setting its height and its layout weight on each animator
 * frame; width is fixed at 0 and the animated value is the weight. The height comes from the
 * dialog's lastPageIndex and selectedScale.
 */
package me.selledex.uc.module.subscription.normal

import android.animation.ValueAnimator
import androidx.appcompat.widget.LinearLayoutCompat
import me.selledex.uc.databinding.ItemSubscriptionPlanBinding
import kotlin.math.roundToInt

/**
 * 选择套餐后的动画回调
 */
class PlanAnimationListener(
    private val isExpanding: Boolean,
    private val holder: SubscriptionDialogFragment,
    private val binding: ItemSubscriptionPlanBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val cardView = binding.rootLayout
        val animatedValue = animation.animatedValue as Float
        val updateHeight: Float
        // Expanding scales the truncated base by the value; with lastPageIndex 300 and
        // selectedScale 2, the base is 150, and a value of 0.5 gives 75.
        if (isExpanding) {
            updateHeight =
                (holder.lastPageIndex / holder.selectedScale).toInt() * animatedValue
        } else {
            // Collapsing adds lastPageIndex minus lastPageIndex divided by the value to the base;
            // at a value of 1 that term is 0, so 300 and 2 give 150.
            updateHeight =
                (holder.lastPageIndex / holder.selectedScale).toInt() +
                        (holder.lastPageIndex.toFloat() - holder.lastPageIndex.toFloat() / animatedValue)
        }

        // 设置动画中的宽高
        cardView.layoutParams = LinearLayoutCompat.LayoutParams(
            0,
            updateHeight.roundToInt(),
            animatedValue
        )

        cardView.requestLayout()
    }
}
