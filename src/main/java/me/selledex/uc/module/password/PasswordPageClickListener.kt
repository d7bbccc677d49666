/*
 * Click listener whose action code picks the behavior: code 0 closes the reset-password screen's
 * activity, and any other code opens the web page activity with title and URL extras.
 */
package me.selledex.uc.module.password

import android.view.View
import android.content.Intent
import me.selledex.uc.R
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.subscription.promotion.featureList.FeatureListFragment

class PasswordPageClickListener(
  private val target: BaseBindingFragment<*>,
  private val actionType: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (actionType) {
      // Requires the target to be a FragmentResetPassword, otherwise the cast throws.
      0 -> {
        (target as FragmentResetPassword).activity?.finish()
      }
      else -> {
        // Every other code requires a FeatureListFragment target.
        val context = (target as FeatureListFragment).requireContext()

        context.startActivity(Intent(context, WebActivity::class.java).putExtra("EXTRAS_TITLE", target.getString(R.string.membership_purchase_page_text_term_of_use)).apply {
          putExtra(
            "EXTRAS_URL",
            "https://app.example/legal/service-policy"
          )
        })
      }
    }
  }
}
