/*
 * Handles a location permission denial for the news feed editor by showing a toast and logging a
 * location_rejected event. It does not use the explain scope to ask again.
 */
package me.selledex.uc.libs.utils

import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorFragment

class LocationDeniedHandler(private val fragment: NewsFeedEditorFragment) :
    com.permissionx.guolindev.callback.ExplainReasonCallback {
    override fun onExplainReason(
        scope: com.permissionx.guolindev.request.ExplainScope,
        deniedList: List<String>,
    ) {
        val message = fragment.getString(R.string.msg_location_permission_denied)
        fragment.showToast(message)
        Analytics.Tracker().trackEvent(fragment.requireContext(), "location_rejected")
    }
}
