/*
 * Looks up the liveness tips TextView on each call, returning null when that view is absent.
 */
package com.solsato.lib.liveness.ui

import android.widget.TextView

internal class TipsTextLookup(val activity: LivenessActivity) : () -> TextView {
  override fun invoke(): TextView = activity.findViewById<TextView>(R.id.txt_liveness_tips)!!
}
