/*
 * Looks up the timeout alert view, from the com.solsato.lib.ui resources, on each call, returning
 * null if absent.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import com.solsato.lib.ui.R

internal class TimeoutAlertLookup(val activity: LivenessActivity) : () -> View {
  override fun invoke(): View = activity.findViewById<View>(R.id.view_timeout_alert)!!
}
