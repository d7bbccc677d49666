/*
 * Exposes the liveness launch extensions as static methods, so Java code can start the liveness
 * screen without extension syntax. Each overload forwards its arguments unchanged to the matching
 * AuthmeUI.startLiveness extension.
 */
package com.solsato.lib.liveness.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.solsato.lib.ui.AuthmeUI

/** Java-callable helpers — same behaviour as the AuthmeUI extensions. */
class AuthmeLivenessUI {
  companion object {
    /** Launch liveness using the legacy startActivityForResult path. */
    @JvmStatic
    fun start(
      activity: Activity,
      isPassive: Boolean = false,
      requestCode: Int,
    ) {
      AuthmeUI.startLiveness(activity, isPassive, requestCode)
    }

    /** Launch liveness using the modern ActivityResultLauncher path. */
    @JvmStatic
    fun start(
      launcher: ActivityResultLauncher<Intent>,
      activity: Activity,
      isPassive: Boolean = false,
      requestCode: Int,
    ) {
      AuthmeUI.startLiveness(launcher, activity, isPassive, requestCode)
    }
  }
}
