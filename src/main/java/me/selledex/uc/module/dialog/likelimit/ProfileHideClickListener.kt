/*
 * On tap, type 0 dismisses the LikeLimitDialog in target, and any other type hides the profile
 * binding's setupAuthmeFrameLayout. The target must match the type.
 */
package me.selledex.uc.module.dialog.likelimit

import android.view.View
import me.selledex.uc.databinding.ActivityUserProfileBinding

class ProfileHideClickListener(val target: Any, private val type: Int) :  View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> (target as LikeLimitDialog).dismiss()
            else -> (target as ActivityUserProfileBinding).setupAuthmeFrameLayout.visibility = View.GONE
        }

    }
}
