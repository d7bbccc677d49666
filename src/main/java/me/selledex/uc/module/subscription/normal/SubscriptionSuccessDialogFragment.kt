/*
 * Shows a thank-you dialog after a subscription purchase, filled from the first stored Me record.
 * The free-DM count comes from a JSON map in Firebase Remote Config, keyed by the user's language,
 * and is then matched against the user's subscription id. Confirm closes the dialog; cancel opens
 * subscription management through IntentUtils.
 */
package me.selledex.uc.module.subscription.normal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vicpin.krealmextensions.queryFirst
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogSubscriptionSuccessBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage

class SubscriptionSuccessDialogFragment : HiltSuccessDialogFragmentBase<DialogSubscriptionSuccessBinding>() {

    companion object {
        private const val TAG = "SubscriptionSuccessDialogFragment"

        /**
         * Uses a fixed tag, so the shown dialog can be found in the manager by that tag.
         */
        fun show(manager: FragmentManager) {
            SubscriptionSuccessDialogFragment()
                .show(manager, TAG)
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // If binding is null nothing runs; if there is no Me record, the texts keep their layout
        // values but the buttons still get listeners.
        binding?.run {
            Me()
                .queryFirst()
                ?.run {
                    // The Remote Config value must be a JSON object mapping a language key to a
                    // list of IapSubscription objects.
                    val iapSubscriptionsPair: Map<String, List<IapSubscription>> = Gson().fromJson(
                        FirebaseRemoteConfig
                            .getInstance()
                            .getString("iap_auto_renew_subscriptions_android_new"),
                        object : TypeToken<Map<String, List<IapSubscription>>>() {}.type
                    )

                    val iapSubscriptionPair = iapSubscriptionsPair[this.selledexLanguage]

                    descriptionTextView.text = getString(R.string.membership_purchase_successful_page_text_description_thank_you)
                        .format(displayName.orEmpty())

                    if (isEarlyBirdVIP()) {
                        offer4TextView.text = getString(R.string.membership_purchase_successful_page_text_default_roobie_offer_5_testgroup_vip_monthly_roobie_reward)
                    }

                    // Falls back to "3" when the language has no list, no entry matches
                    // subscriptionId, or the match's freeDmTimes is null.
                    offer4TextView.text =
                        getString(R.string.membership_purchase_successful_page_text_triple_daily_free_dm_offer_4)
                            .format(
                                iapSubscriptionPair?.find { it.id == subscriptionId }?.freeDmTimes?.toString() ?: "3"
                            )
                }


            confirmButton.setOnClickListener { this@SubscriptionSuccessDialogFragment.dismiss() }
            cancelButton.setOnClickListener {
                IntentUtils.startSubscriptionManagement(requireActivity())
            }
        }
    }
}
