package me.selledex.uc.libs.view.base

import android.widget.PopupWindow

/**
 * PopupHolder
 *
 * Keeps reference of the displayed [PopupWindow]
 *
 * @property activity owning activity
 */
class PopupHolder(
    val activity: BaseComponentActivity
) {
    /**
     * Null while no popup is shown. PopupDismissListener sets it back to null after dismissing.
     */
    var popupWindow: PopupWindow? = null
}
