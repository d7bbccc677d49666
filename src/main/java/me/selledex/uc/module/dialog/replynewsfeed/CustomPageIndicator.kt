/*
 * Draws a centred horizontal row of dots, one per page, where the selected dot is 16 dp wide and
 * fully opaque and every other dot is 5 dp wide at 0.4 alpha. Setting numberOfPages removes all
 * dots and rebuilds them. Setting currentPage animates the old dot shrinking and the new dot
 * growing over 250 ms with four ValueAnimators, which are kept in runningAnimators. A rebuild, a
 * page change and a detach all end those animators first. Set numberOfPages before currentPage,
 * because currentPage rejects any value outside 0 until numberOfPages.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPxInt

class CustomPageIndicator(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    /**
     * Dot views in page order, so index i is page i; kept in step with the child views the
     * numberOfPages setter adds and removes.
     */
    private val dots = arrayListOf<View>()
    /**
     * Animators started since the last cancel; finished ones stay here until
     * cancelRunningAnimations ends and clears them all.
     */
    private val runningAnimators = arrayListOf<ValueAnimator>()

    /**
     * Assigning the same count does nothing, so existing dots and running animations stay as they
     * are.
     */
    var numberOfPages = 0
        set(value) {
            if (field != value) {
                field = value
                cancelRunningAnimations()
                dots.run {
                    forEach { removeView(it) }
                    clear()
                }
                // Example: value 3 with currentPage 1 gives widths 5, 16 and 5 dp with alphas 0.4,
                // 1 and 0.4, and a 6 dp end margin on dots 0 and 1 only. If currentPage is not
                // below value, every dot gets the unselected style.
                repeat(value) { index: Int ->
                    View(context).apply {
                        val isSelected = index == currentPage
                        setBackgroundResource(R.drawable.bg_page_indicator)
                        alpha = if (isSelected) 1f else 0.4f
                        val width = if (isSelected) dpToPxInt(16) else dpToPxInt(5)
                        layoutParams = LayoutParams(width, dpToPxInt(5)).apply {
                            if (index < value - 1) marginEnd = dpToPxInt(6)
                        }
                        addView(this)
                        dots.add(this)
                    }
                }
            }
        }

    var currentPage = 0
        set(value) {
            if (field != value) {
                // An out-of-range value returns before the field is written, so currentPage keeps
                // its old value; with 3 pages, setting 3 is ignored.
                if (value < 0 || value >= numberOfPages) return
                val old = field
                field = value
                // The field is already updated here; these guards only skip the animation when the
                // old or new index has no dot, such as an old page past the end after a rebuild
                // with fewer pages.
                if (old < 0 || old >= dots.size) return
                if (value < 0 || value >= dots.size) return
                // Running animators are ended first, so each dot lands on its final width and alpha
                // and two animators never write the same dot's width or alpha at once.
                cancelRunningAnimations()
                val oldDot = dots.getOrNull(old)
                val newDot = dots.getOrNull(value)
                oldDot?.let { animateDotShrink(it) }
                newDot?.let { animateDotGrow(it) }
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Ending the animators here lets every dot reach its final size and alpha, and stops further
     * updates to the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelRunningAnimations()
    }

    /**
     * end() rather than cancel(), so each animator jumps to its final value and its listener
     * writes that value to the dot.
     */
    private fun cancelRunningAnimations() {
        runningAnimators.run {
            forEach { it.end() }
            clear()
        }
    }

    /**
     * Width goes from 16 to 5 dp and alpha from 1 to 0.4; both animators start together and run
     * for the same time.
     */
    private fun animateDotShrink(dot: View) {
        val widthAnim = ValueAnimator.ofInt(dpToPxInt(16), dpToPxInt(5)).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener(
                DotShrinkWidthListener(dot)
            )
        }
        val alphaAnim = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener(
                DotFadeOutListener(dot)
            )
        }
        runningAnimators += widthAnim
        runningAnimators += alphaAnim
        widthAnim.start()
        alphaAnim.start()
    }

    /**
     * Mirror of animateDotShrink: width goes from 5 to 16 dp and alpha from 0.4 to 1.
     */
    private fun animateDotGrow(dot: View) {
        val widthAnim = ValueAnimator.ofInt(dpToPxInt(5), dpToPxInt(16)).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener(
                DotGrowWidthListener(dot)
            )
        }
        val alphaAnim = ValueAnimator.ofFloat(0.4f, 1f).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener(
                DotFadeInListener(dot)
            )
        }
        runningAnimators += widthAnim
        runningAnimators += alphaAnim
        widthAnim.start()
        alphaAnim.start()
    }
}
