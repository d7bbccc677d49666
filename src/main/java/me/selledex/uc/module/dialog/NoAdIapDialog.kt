/*
 * Dialog offering two ways past ads, watching a rewarded ad or subscribing. show() stores a
 * DialogAction in the arguments, and AdCallback, ActivityResultListener and the subscription
 * callback each call finishAndRunAction, which dismisses the dialog and then runs that action.
 * When the b.i flag is false, show() skips the dialog and runs the action at once.
 */
package me.selledex.uc.module.dialog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogNoAdIapBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity
import me.selledex.uc.module.subscription.promotion.SubscriptionVia

class NoAdIapDialog : BaseHiltBindingDialogFragment<DialogNoAdIapBinding>() {
    private val viewModel: MeViewModel by viewModels()

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.run {
            centerImage.run {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_chain)
            }

            titleText.text = getString(R.string.pay_for_no_ads_alert_title)
            descText.text = getString(R.string.pay_for_no_ads_alert_description)
            rewardedButton.setOnClickListener {
                Analytics.Tracker().trackEvent(requireContext(), "rewarded_button_clicked")
                setLoading(true)
                val activity = activity ?: return@setOnClickListener
                RewardedAd.load(
                    activity,
                    getString(R.string.admob_rewarded_free_ad),
                    AdRequest.Builder().build(),
                    RewardedAdLoadListener(activity, this@NoAdIapDialog)
                )
            }
            okButton.setOnClickListener {
                lifecycleScope.launch {
                    // A running promotion opens its page, which answers RESULT_OK after a
                    // purchase; otherwise the subscription dialog opens. Both finish this dialog
                    // once subscribed.
                    val endAt = RealmManager.query(SubscriptionPromotion::class.java)?.endAt ?: 0L
                    // A missing promotion row or null endAt gives 0, which is never in the future,
                    // so the subscription dialog opens instead.
                    if (endAt > System.currentTimeMillis()) {
                        resultLauncher.launch(
                            Intent(requireContext(), SubscriptionPromotionActivity::class.java)
                                .putExtra(SubscriptionPromotionActivity.EXTRA_END_AT, endAt)
                                .putExtra(SubscriptionPromotionActivity.EXTRA_VIA, SubscriptionVia.REWARDED_ADS_DIALOG.value)
                        )
                    } else {
                        SubscriptionDialogFragment.Builder()
                            .setVia(SubscriptionVia.REWARDED_ADS_DIALOG)
                            .setOnSubscribed(object : DialogAction() {
                                // Subscribing here finishes this dialog the same way a successful
                                // promotion purchase does.
                                override fun action() {
                                    finishAndRunAction()
                                }
                            })
                            .show(parentFragmentManager)
                    }
                }
            }
            cancelButton.setOnClickListener {
                // Cancel closes without running the stored action, so the caller's continuation
                // does not run on this path.
                dismissAllowingStateLoss()
            }
        }
        Analytics.Tracker().trackEvent(requireContext(), "rewarded_dialog_shown")
    }

    /**
     * Registered while the fragment is being constructed, since result launchers must be
     * registered before the fragment is created; results go to ActivityResultListener.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultListener(this)
    )

    fun finishAndRunAction() {
        // Dismisses before reading the action, allowing state loss so a result that arrives after
        // state is saved does not throw.
        dismissAllowingStateLoss()
        val arguments = arguments ?: return
        // API 33 and later use the typed lookup; older versions cast, so missing arguments or a
        // value of another type yield null and nothing runs.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("PARAM_ON_FINISH", DialogAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("PARAM_ON_FINISH") as? DialogAction
        }
        action?.action()
    }

    companion object {
        /**
         * On the skip path the action runs immediately; otherwise it runs only when
         * finishAndRunAction is reached.
         */
        fun show(context: Context, fragmentManager: FragmentManager, action: DialogAction) {
            if (!com.google.firebase.perf.logging.b.i) {
                action.action()
                return
            }
            // Showing can throw, for example once the fragment manager has saved state; the error
            // is reported and neither the dialog nor the action runs.
            try {
                val dialog = NoAdIapDialog()
                // Stored as a Parcelable under the key finishAndRunAction reads, so it survives
                // the fragment being recreated.
                dialog.arguments = bundleOf("PARAM_ON_FINISH" to action)
                dialog.show(fragmentManager, "NoAdIAPDialog")
            } catch (ex: Exception) {
                ex.reportException()
            }
        }
    }
}
