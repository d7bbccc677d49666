/*
 * Runs the subscription promotion screen and lets the view model decide what it shows. The
 * activity reads an end time and an entry source from its intent and passes them to the view
 * model. It then reacts to the view model's UiEvent stream by swapping fragments, showing or
 * hiding loading, or finishing. Loading is switched on before the event collector starts.
 */
package me.selledex.uc.module.subscription.promotion

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivitySubscriptionPromotionBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel.UiEvent
import me.selledex.uc.module.subscription.promotion.featureList.SubscriptionFeatureListFragment
import me.selledex.uc.module.subscription.promotion.noAd.SubscriptionNoAdFragment
import me.selledex.uc.module.subscription.promotion.whoLikeMe.SubscriptionWhoLikeMeFragment

class SubscriptionPromotionActivity : Hilt_SubscriptionPromotionActivity<ActivitySubscriptionPromotionBinding>() {
    companion object {
        const val EXTRA_END_AT = "EXTRA_END_AT"
        const val EXTRA_VIA = "EXTRA_VIA"
    }

    private val viewModel: SubscriptionPromotionViewModel.Type by viewModels<SubscriptionPromotionViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.bg_mission_item)
        setLoading(true)
        setupBinding()
        viewModel.inputs.onCreated()
        this.intent?.let {
            var isExpired = false
            // A missing EXTRA_END_AT reads as 0, which is below the current time, so the page
            // counts as expired. When it is not expired, the raw end timestamp is passed to
            // remains.
            it.getLongExtra(EXTRA_END_AT, 0).let {
                isExpired = (it < System.currentTimeMillis())
                if (isExpired) {
                    viewModel.expired.postValue(Unit)
                } else viewModel.inputs.remains.accept(it)
            }
            // Analytics and the via setting run only when EXTRA_VIA is present. The status reuses
            // isExpired, so this block must stay after the end-time check.
            it.getStringExtra(EXTRA_VIA)?.let {
                val status = if (isExpired) "expired" else "active"
                Analytics.Builder()
                    .setEventProperty("status", status)
                    .setEventProperty("via", it)
                    .logEvent(this, "promotion_page_seen")
                viewModel.inputs.subscriptionVia = it
            }
        }
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches CREATED and is cancelled when the
            // lifecycle drops below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.uiEvent.handleErrors().collect {
                    handleUi(it)
                }
            }
        }
    }

    private fun handleUi(event: UiEvent) {
        when (event) {
            UiEvent.FeatureList -> {
                showFragment(SubscriptionFeatureListFragment(), "SubscriptionFeatureListFragment")
            }

            UiEvent.WhoLikeMe -> {
                showFragment(SubscriptionWhoLikeMeFragment(), "SubscriptionWhoLikeMeFragment")
            }
            // RESULT_OK is set before finish so the caller receives it.
            UiEvent.Finish -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is UiEvent.SetLoading -> {
                setLoading(event.isLoading)
            }
            UiEvent.NoAd -> {
                showFragment(SubscriptionNoAdFragment(), "SubscriptionNoAdFragment")
            }
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        try {
            // Any back-stack entry with this tag is popped, including that entry itself, so
            // showing the same screen again does not stack a duplicate.
            supportFragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val transaction = supportFragmentManager.beginTransaction()
            // If a fragment with this tag still exists after the pop, the transaction carries no
            // replace and only the animation setting is committed.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                transaction.replace(R.id.frameLayout, fragment, tag)
                transaction.addToBackStack(tag)
            }

            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            transaction.commitAllowingStateLoss()
            // This runs the commit at once instead of waiting for the next frame.
            supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
