/*
 * Shows the activity's loading indicator on true and sets it to GONE on false.
 */
package com.solsato.lib.liveness.ui

import android.view.View

internal class LoadingVisibilityCollector(private val activity: LivenessActivity) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(value: Boolean?) {
        activity.loading.visibility = if (value == true) View.VISIBLE else View.GONE
    }

}
