/*
 * Static helpers for view animations: two slides that tween translationY and alpha and then set a
 * final visibility, a bounce from an XML animation resource, and a fountain effect. The fountain
 * clears clipping on the image's ancestors and, inside a lifecycle coroutine, repeatedly clones
 * the image into a container with a random tint. Each clone flies along a short arc while fading,
 * and is removed when the fade ends.
 */
package me.selledex.uc.libs.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import me.selledex.uc.R
import kotlin.random.Random

class AnimationUtils {
    companion object {
        /**
         * Moves the view down by its own measured height while raising alpha to 1 over 500 ms. The
         * visibility is applied only when the animation ends, so the view stays shown during the
         * motion even if GONE is passed. A view with height 0 gets translationY 0.
         */
        fun slideUp(view: View, visibility: Int) {
            view.animate()
                .translationY(view.height.toFloat())
                .alpha(1f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = visibility
                    }
                })
        }

        /**
         * Returns the view to translationY 0 while fading it to alpha 0, then applies the given
         * visibility at the end.
         */
        fun slideDown(view: View, visibility: Int) {
            view.animate()
                .translationY(0f)
                .alpha(0f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = visibility
                    }
                })
        }

        fun bounce(context: Context, view: View) {
            val animation =
                android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bounce_animation)
            view.startAnimation(animation)
        }

        fun animationFountain(
            activity: AppCompatActivity,
            imageView: ImageView,
            container: FrameLayout,
            colors: MutableList<Int> = mutableListOf(
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple
            ),
            times: Int = 10,
            renderDelay: Long = 100L
        ) {
            disableAllParentsClip(imageView)

            // Seeded from the clock, this generator only picks colors; the flight arcs use the
            // default Random.
            val random = Random(System.currentTimeMillis())

            // The loop suspends while the activity is below resumed. With the defaults, ten clones
            // start 100 ms apart, and the original is hidden after about one second of resumed
            // time.
            activity.lifecycleScope.launchWhenResumed {
                for (i in 1..times) {
                    // An empty colors list makes nextInt(0) throw on the first pass. If times is 0
                    // or less, the loop is skipped and the image is hidden at once.
                    val color = colors[random.nextInt(colors.size)]
                    val clone = cloneImage(
                        activity,
                        imageView,
                        container,
                        ContextCompat.getColorStateList(activity, color)
                    )
                    animateFlying(clone)
                    animateFading(clone, container)
                    delay(renderDelay)
                }
                imageView.visibility = View.GONE
            }
        }

        private fun cloneImage(
            context: Context,
            imageView: ImageView,
            cloneContainer: FrameLayout,
            tint: ColorStateList?
        ): ImageView {
            // The clone reuses the original's layout params object and drawable instance. It is
            // added last, so it draws above the container's earlier children.
            val clone = ImageView(context)
            clone.layoutParams = imageView.layoutParams
            clone.setImageDrawable(imageView.drawable)
            clone.imageTintList = tint
            cloneContainer.addView(clone)
            return clone
        }

        private fun animateFlying(image: ImageView) {
            // randomValue r is the radius of a circle whose bounding box touches (0,0), and its
            // parity picks the direction. When r is even, the arc starts at 180°, the leftmost
            // point, and sweeps 25° clockwise, so it ends up and to the right. When r is odd, it
            // starts at 0° and sweeps -25°, ending up and to the left. For r = 2000, the even arc
            // ends near (187, -845).
            val randomValue = Random.nextInt(1000, 5000)

            val path = Path()
            val rect: RectF
            if (randomValue % 2 == 0) {
                rect = RectF(
                    0F,
                    0 - randomValue.toFloat(),
                    0 + randomValue.toFloat() * 2,
                    0 + randomValue.toFloat()
                )
                path.arcTo(rect, 180F, 25F)
            } else {
                rect = RectF(
                    0 - randomValue.toFloat() * 2,
                    0 - randomValue.toFloat(),
                    0F,
                    0 + randomValue.toFloat()
                )
                path.arcTo(rect, 0F, -25F)
            }
            // Path points become the clone's X and Y within its parent, so every flight begins at
            // the container's top-left corner. Its 1000 ms matches the fade.
            val xAnimator =
                ObjectAnimator.ofFloat(image, View.X, View.Y, path).apply { duration = 1000L }
            xAnimator.start()
        }

        private fun animateFading(image: ImageView, cloneContainer: FrameLayout) {
            image.animate().alpha(0f)
                .setDuration(1000L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Removing the clone only when its fade ends keeps the number of live
                        // clones bounded by those started within one second.
                        cloneContainer.removeView(image)
                    }
                })
        }

        private fun disableAllParentsClip(view: View) {
            // Recurses upward until the parent is no longer a ViewGroup, such as the view root.
            view.parent?.let {
                if (view.parent is ViewGroup) {
                    var p = view.parent as ViewGroup
                    p.clipChildren = false
                    p.clipToPadding = false
                    disableAllParentsClip(p)
                }
            }
        }

        /**
         * Both sizes come from the system Resources, so they describe the whole display in pixels,
         * not the current window.
         */
        val screenWidth: Int
            get() = Resources.getSystem().displayMetrics.widthPixels

        val screenHeight: Int
            get() = Resources.getSystem().displayMetrics.heightPixels
    }
}
