/*
 * Receives the subscription list, replaces the fragment's list with it, then fills one plan card
 * per entry with title, period, price and discount text. When the remote config review version
 * equals the installed version code, the title and unit are blanked and storePrice is shown
 * instead. The card at index 1 alone gets the highlighted style, a background transition and the
 * subscribe button label.
 */
package me.selledex.uc.module.subscription.normal

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import me.selledex.uc.R
import me.selledex.uc.model.IapSubscription

internal class PlanListUpdater(private val fragment: SubscriptionDialogFragment) : (List<IapSubscription>) -> Unit {

    override fun invoke(subscriptions: List<IapSubscription>)
    {
        // Clearing first makes the fragment's list mirror this call's input rather than accumulate
        // earlier results.
        fragment.subscriptions.clear()
        fragment.subscriptions.addAll(subscriptions)

        val binding = fragment.binding

        // If the binding is null, the list is still stored but no card is filled and setLoading is
        // not called.
        binding?.apply {
            subscriptions.forEachIndexed { index, subscription ->
                val planCard = planCardFor(this, index)
                val priceTextView = planCard.priceTextView
                val monthTextView = planCard.monthTextView
                val saveTextView = planCard.savingTextView
                val titleTextView = planCard.titleTextView

                val reviewVersion = fragment.remoteConfig.g("android_review_version")
                val context = fragment.requireContext()
                val appVersion = try {
                    PackageInfoCompat.getLongVersionCode(
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // Fallback version code when the package info can't be read
                    1081L
                }

                // Matching versions blank title and unit and show storePrice instead of
                // periodPrice; the saving text is left untouched.
                if (reviewVersion == appVersion) {
                    titleTextView.text = ""
                    monthTextView.text = subscription.period
                    priceTextView.text = StringBuilder()
                        .append(subscription.storePrice)
                        .append(" ")
                    planCard.priceUnitTextView.text = ""
                } else {
                    titleTextView.text = subscription.title

                    monthTextView.text = subscription.period

                    priceTextView.text = StringBuilder()
                        .append(subscription.periodPrice)
                        .append(" /")

                    if (!subscription.discount.isNullOrEmpty()) {
                        val format = fragment.getString(R.string.membership_purchase_page_text_tag_discount)

                        // The discount string is parsed as an integer, so "20" fills the format
                        // with 20.
                        saveTextView.text = format.format(subscription.discount.toInt())
                    }
                }

                fragment.applyPlanStyle(planCard, index == 1)

                if (index == 1) {
                    transitionBackground(planCard, true)

                    // Empty title or saving text hides its view, so a blanked title collapses the
                    // whole frame.
                    planCard.titleFrameLayout.visibility = if (titleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    saveTextView.visibility = if (saveTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // period is both the plural quantity and the first format argument; period
                    // "12" picks the form for 12 and shows 12 with storePrice.
                    val message = fragment.resources.getQuantityString(
                        R.plurals.membership_purchase_page_button_subscribe_show_price,
                        subscription.period.toInt(),
                        subscription.period.toInt(),
                        subscription.storePrice
                    )

                    subscribeButton.text = message
                }
            }

            fragment.setLoading(isLoading = false)
        }
    }

}
