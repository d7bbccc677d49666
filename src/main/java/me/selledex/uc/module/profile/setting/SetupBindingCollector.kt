/*
 * Collects the settings ViewModel's one-shot UiEvents for SettingActivity. OpenSetupPassword
 * starts SetupPasswordActivity with the new-setup flag, and every other event turns off the
 * activity's loading state. collectUiEvents keeps running until its calling coroutine is
 * cancelled.
 */
package me.selledex.uc.module.profile.setting

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.module.password.SetupPasswordActivity

/**
 * Collects and handles one-time UI events emitted from the ViewModel.
 */
class SetupBindingCollector(
    private val activity: SettingActivity
) {
    suspend fun collectUiEvents() {
        activity.getViewModel().getViewModel().uiEventFlow.collect(UiEventCollector(activity))
    }

    private class UiEventCollector(private val activity: SettingActivity) : FlowCollector<UiEvent> {
        override suspend fun emit(value: UiEvent) {
            when (value) {
                is UiEvent.OpenSetupPassword -> {
                    val isSetupNew = value.isSetupNew
                    Intent(activity, SetupPasswordActivity::class.java).run {
                        // The flag is true when the user has no password yet.
                        putExtra("EXTRA_IS_SETUP_NEW", isSetupNew)
                        activity.startActivity(this)
                    }
                }

                else -> {
                    // HideLoading is the only other UiEvent, so this branch handles it.
                    activity.setLoading(false)
                }
            }
        }
    }
}
