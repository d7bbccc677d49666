/*
 * Runs one of three deferred actions picked by caseId: case 0 closes a camera device, case 1
 * invokes a stored function, and any other id sizes a news-feed card's text scroll view.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraDevice
import me.selledex.uc.databinding.LayoutNewsFeedCardBinding

// Shared Runnable; caseId selects which captured action runs.
class DeferredActionRunnable(@JvmField val target: Any?, @JvmField val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> (target as CameraDevice).close()
            1 -> (target as Function0<*>).invoke()
            else -> {
                val layoutNewsFeedCardBinding = target as LayoutNewsFeedCardBinding
                val top = layoutNewsFeedCardBinding.newsFeedConstraintLayout.top
                val textOnlyScrollView = layoutNewsFeedCardBinding.textOnlyScrollView
                val availableHeight = textOnlyScrollView.bottom - top
                val context = layoutNewsFeedCardBinding.scrollView.context
                // Caps the scroll view at its bottom minus the card layout's top minus c.a(90,
                // context). For example, bottom 1200 and top 200 give 1000 before that last
                // subtraction.
                textOnlyScrollView.setMaxHeight(availableHeight - org.imaginativeworld.whynotimagecarousel.utils.c.a(90, context))
            }
        }
    }
}
