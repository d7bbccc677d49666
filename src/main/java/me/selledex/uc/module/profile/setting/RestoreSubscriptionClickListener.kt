package me.selledex.uc.module.profile.setting

import android.view.View
import androidx.lifecycle.viewModelScope
import me.selledex.uc.libs.analytics.Analytics

class RestoreSubscriptionClickListener(
    private val activity: SettingActivity
): View.OnClickListener {

    override fun onClick(view: View?) {
        Analytics.Tracker().trackEvent(activity, "restore_subscription_button_clicked")

        // Scope and listener are set before accept, so a restore that begins as soon as the relay
        // fires already sees them.
        activity.setLoading(true)
        val selfViewModel = activity.viewModel.selfViewModel
        val storeManager = selfViewModel.storeManager
        // Hand the view model's scope and listener to the store manager, then trigger a restore
        storeManager.scope = selfViewModel.viewModelScope
        storeManager.listener = selfViewModel.storeListener
        storeManager.restoreRelay.accept(Unit)
    }
}
