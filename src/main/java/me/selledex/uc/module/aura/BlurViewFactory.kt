/*
 * Builds a BlurView for use as an AndroidView factory. It blurs what the given BlurTarget draws
 * and updates automatically. It clips to a rounded outline of the given radius.
 */
package me.selledex.uc.module.aura

import android.app.Activity
import android.content.Context
import android.view.View
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

class BlurViewFactory(
    private val blurTarget: BlurTarget,
    private val cornerRadius: Float
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val view = BlurView(context)
        // A context that is not an Activity gives no window background, so no frame-clear drawable
        // is set.
        val activity = context as? Activity
        val windowBackground = activity?.window?.decorView?.background

        val blurViewDSL = view.setupWith(blurTarget).setBlurRadius(10f).setBlurAutoUpdate(true)
        if (windowBackground != null) {
            blurViewDSL.setFrameClearDrawable(windowBackground)
        }
        view.outlineProvider = RoundedOutlineProvider(cornerRadius)
        view.clipToOutline = true
        return view
    }
}
