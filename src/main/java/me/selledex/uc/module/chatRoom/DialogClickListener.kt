/*
 * Handles a click according to type. 0 dismisses a ChatToEarnDialog while allowing state loss, and
 * any other value opens MiningRecordActivity from a RooProfileFragment.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.fragment.app.Fragment
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.module.miningRecord.MiningRecordActivity
import me.selledex.uc.module.profile.roo.RooProfileFragment

class DialogClickListener(val fragment: Fragment, val type: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> (fragment as ChatToEarnDialog).dismissAllowingStateLoss()
      else -> {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        val context = (fragment as RooProfileFragment).requireContext()
        startActivity(context, MiningRecordActivity::class.java)
      }
    }
  }
}
