/*
 * Dispatches one click listener over three screens by an integer kind. Kind 0 treats the target as
 * the main activity, logs an analytics event and opens an empty key input. Kind 1 treats the
 * target as the onboarding activity and moves its view pager back one page. Any other kind treats
 * the target as the subscription dialog and starts the web activity with a title and address. The
 * target's type must match the kind, or the cast throws a ClassCastException.
 */
package me.selledex.uc.module.maintab

import android.view.View
import android.content.Intent
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment

// Handles clicks for the key input, the onboarding back button and the subscription terms link.
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                Analytics.Tracker().trackEvent(activity, "topic_list_input_key_button_clicked")
                activity.showPrivateKeyInput("", false)
            }
            1 -> {
                val activity = target as OnBoardingActivity
                val viewPager = activity.binding.viewPager
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            }
            else -> {
                // Opens the terms of use page.
                val fragment = target as SubscriptionDialogFragment
                // requireContext throws an IllegalStateException if the fragment is not attached
                // when clicked.
                val context = fragment.requireContext()
                val title = fragment.getString(R.string.membership_purchase_page_text_term_of_use)
                val intent = Intent(context, WebActivity::class.java).putExtra("EXTRAS_TITLE", title)
                intent.putExtra("EXTRAS_URL", "https://app.example/legal/service-policy")
                context.startActivity(intent)
            }
        }
    }
}
