/*
 * Builds five labelled image cards, all centred on top of each other in this frame, and keeps them
 * in an internal list alongside an internal spacing value. Clipping is turned off so children
 * drawn past the frame's bounds stay visible. Any animator held in the field is cancelled and
 * dropped when the view leaves the window.
 */
package me.selledex.uc.module.welcome

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPx
import me.selledex.uc.libs.extension.dpToPxInt

class FerrisWheelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Index i pairs imageResIds[i] with labels[i], so the two lists must stay in matching order.
     */
    private val imageResIds = listOf(
        R.drawable.ic_welcome_page_anim_1_smarter,
        R.drawable.ic_welcome_page_anim_3_cooler,
        R.drawable.ic_welcome_page_anim_5_smoother,
        R.drawable.ic_welcome_page_anim_4_dope,
        R.drawable.ic_welcome_page_anim_2_bolder
    )

    private val labels = listOf("smarter", "cooler", "smoother", "dope", "bolder")

    /**
     * Converted to pixels once, from 70 dp, at construction.
     */
    internal val spacing = 70f.dpToPx()
    private val itemWidth = 242.dpToPxInt()
    private val itemHeight = 168.dpToPxInt()
    private val animationDuration = 3300L

    internal val layouts = ArrayList<FrameLayout>()
    private var animator: ValueAnimator? = null

    init {
        clipChildren = false
        clipToPadding = false

        // Only the index is used, and it picks both the drawable and the label, so labels must be
        // at least as long as imageResIds.
        imageResIds.indices.forEachIndexed { index, _ ->
            val container = FrameLayout(context).apply {
                layoutParams = LayoutParams(itemWidth, itemHeight).apply {
                    gravity = Gravity.CENTER
                }
                // With no outline provider, the container casts no elevation shadow.
                outlineProvider = null
            }

            val imageView = AppCompatImageView(context, null).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(imageResIds[index])
                // Only the fifth card shifts its image 15 dp right and 15 dp down, while its label
                // stays centred.
                if (index == 4) {
                    translationX = 15f.dpToPx()
                    translationY = 15f.dpToPx()
                }
            }

            val textView = AppCompatTextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                text = labels[index]
                // The value is in sp, because this setter takes scaled pixels.
                textSize = 47f
                setTextColor(android.graphics.Color.WHITE)
                typeface = Typeface.create("sans-serif-medium", Typeface.ITALIC)
            }

            container.addView(imageView)
            container.addView(textView)
            // Each card is centred in this frame, so all five overlap until they are moved.
            addView(container)
            layouts.add(container)
        }

    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
