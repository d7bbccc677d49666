/*
 * Looks up the liveness statement TextView in the activity on each call, returning null when it is
 * absent.
 */
package com.solsato.lib.liveness.ui

import android.widget.TextView

internal class StatementTextLookup(val activity: LivenessActivity) : () -> TextView {
  override fun invoke(): TextView = activity.findViewById<TextView>(R.id.txt_liveness_statement)!!
}
