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
        z: Boolean,
        arrayList: List<String>,
        arrayList2: List<String>,
    ) {
        // Only a true z calls onEnabled and logs location_enabled; otherwise only onDisabled runs.
        if (z) {
            onEnabled()
            val tracker = Analytics.Tracker()
            tracker.trackEvent(fragment.requireContext(), "location_enabled")
        } else {
            onDisabled()
        }
        // Runs after both branches, so the controller initializes regardless of z.
        resultHandler.initialize(fragment.requireContext())
    }
}
