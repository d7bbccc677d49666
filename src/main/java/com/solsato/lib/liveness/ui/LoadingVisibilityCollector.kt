/*
 * Shows the activity's loading indicator on true and sets it to GONE on false.
 */
package com.solsato.lib.liveness.ui

import android.view.View

internal class LoadingVisibilityCollector(private val activity: LivenessActivity) {
    suspend fun emit(value: Boolean) {
        activity.loading.visibility = if (value) View.VISIBLE else View.GONE
    }

}
