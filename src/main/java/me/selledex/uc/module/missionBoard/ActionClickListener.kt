/*
 * Handles a button click according to `id`. An `id` of 0 closes the mission board activity. Any
 * other `id` opens the in-app web screen, with a localized title and a fixed privacy policy URL
 * passed as intent extras. `activity` is untyped and is cast differently in each branch, so the
 * caller must pair each `id` with the matching host type.
 */
package me.selledex.uc.module.missionBoard

import android.content.Intent
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.module.subscription.promotion.featureList.FeatureListFragment

class ActionClickListener(
    val activity: Any,
    val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (id) {
            0 -> {
                (activity as MissionBoardActivity).finish()
            }

            else -> {
                // For any non-zero `id`, `activity` must be a `FeatureListFragment`, or this cast
                // throws `ClassCastException`.
                val fragment = activity as FeatureListFragment

                val url = "https://app.example/legal/privacy-policy"
                val intent = Intent(
                    fragment.requireContext(),
                    WebActivity::class.java
                )

                intent.putExtra(
                    "EXTRAS_TITLE",
                    fragment.getString(R.string.membership_purchase_page_text_privacy_policy)
                )
                intent.putExtra(
                    "EXTRAS_URL",
                    url
                )
                // `requireContext` throws if the fragment is not attached when the click arrives.
                fragment.requireContext().startActivity(intent)
            }
        }
    }
}
