package com.solsato.lib.liveness.ui

import android.app.Activity

/**
 * Gives a helper the activity it works for.
 */
interface IActivity {
    val activity: Activity
}
