package me.selledex.uc.libs.utils

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorFragment

class PermissionResultCallback(
    private val onEnabled: () -> Unit,
    private val fragment: NewsFeedEditorFragment,
    private val onDisabled: () -> Unit,
    private val resultHandler: LocationControllerImpl,
) : com.permissionx.guolindev.callback.RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        // Only a true allGranted calls onEnabled and logs location_enabled; otherwise only onDisabled runs.
        if (allGranted) {
            onEnabled()
            Analytics.Tracker().trackEvent(fragment.requireContext(), "location_enabled")
        } else {
            onDisabled()
        }
        // Runs after both branches, so the controller initializes regardless of allGranted.
        resultHandler.initialize(fragment.requireContext())
    }
}
