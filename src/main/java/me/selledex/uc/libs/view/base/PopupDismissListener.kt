package me.selledex.uc.libs.view.base

import android.view.animation.Animation

/**
 * PopupDismissListener
 *
 * Dismisses the held [PopupWindow] once the animation ends.
 *
 * @property holder activities' popup window holder
 */
class PopupDismissListener(
    private val holder: PopupHolder
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {/* Unused (Empty) */}
    override fun onAnimationRepeat(animation: Animation?) {/* Unused (Empty) */}
    
    /**
     * Dropping the reference after dismissing keeps the holder from pointing at a closed window. A
     * later end callback finds null and does nothing.
     */
    override fun onAnimationEnd(animation: Animation?) {
        holder.popupWindow?.dismiss()
        holder.popupWindow = null
    }
}
