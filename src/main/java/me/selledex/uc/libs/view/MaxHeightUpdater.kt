package me.selledex.uc.libs.view

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * maxHeight is the space from card.top to scrollView.bottom, minus Utils.dpToPx(90, context). For example,
 * bottom 1800 and top 200 give 1600 minus that value.
 */
class MaxHeightUpdater(private val card: ConstraintLayout, private val scrollView: DynamicMaxHeightScrollView) : Runnable {
    override fun run() {
        val top = card.top
        val screenHeight = scrollView.bottom - top
        scrollView.maxHeight = screenHeight - org.imaginativeworld.whynotimagecarousel.utils.Utils.dpToPx(90, scrollView.context)
    }
}
