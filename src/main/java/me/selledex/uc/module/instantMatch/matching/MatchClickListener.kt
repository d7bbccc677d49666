/*
 * Click handler whose behaviour depends on type. With 0, the target must be a
 * MatchSearchingFragment, which shows the matching toast and finishes its activity. With any other
 * value, the target must be a SettingActivity, which opens AccountSettingActivity. A target of the
 * wrong class makes the cast throw ClassCastException.
 */
package me.selledex.uc.module.instantMatch.matching

import android.content.Intent
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity
import me.selledex.uc.module.profile.setting.SettingActivity

class MatchClickListener(private val target: Any, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val fragment = target as MatchSearchingFragment
                fragment.showToast(fragment.getString(R.string.msg_instant_match_matching))
                fragment.activity?.finish()
            }
            else -> {
                val context = target as SettingActivity
                Intent(context, AccountSettingActivity::class.java).apply {
                    data = null
                    context.startActivity(this)
                }
            }
        }
    }
}
