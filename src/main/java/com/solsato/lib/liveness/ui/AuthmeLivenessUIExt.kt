/*
 * Builds an intent for LivenessActivity that carries the passive flag and the request code as
 * extras. Either overload then launches it, through startActivityForResult or through an
 * ActivityResultLauncher. JvmName sets the Java class that holds these functions.
 */
@file:JvmName("AuthmeLivenessUIExt")

package com.solsato.lib.liveness.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.solsato.lib.ui.AuthmeUI

/**
 * Both overloads use this same extra key, so LivenessActivity sees one key whichever path launched
 * it.
 */
private const val REQUEST_ISPASSIVE_DATA = "REQUEST_ISPASSIVE_DATA"

/**
 * Starts the liveness UI using the legacy startActivityForResult path.
 *
 * @param activity The host activity.
 * @param isPassive Passed to the liveness screen as the REQUEST_ISPASSIVE_DATA extra.
 * @param requestCode Code returned in onActivityResult.
 */
fun AuthmeUI.startLiveness(
  activity: Activity,
  isPassive: Boolean = false,
  requestCode: Int,
) {
  // putExtra returns the same Intent, so the chained calls all fill one object.
  val intent = Intent(activity, LivenessActivity::class.java)
    .putExtra(REQUEST_ISPASSIVE_DATA, isPassive)
    .putExtra("request_code", requestCode)

  // The result comes back to this activity's onActivityResult, tagged with requestCode.
  activity.startActivityForResult(intent, requestCode)
}

/**
 * Starts the liveness UI using the modern ActivityResultLauncher path.
 *
 * @param launcher A launcher created via registerForActivityResult.
 * @param activity The host activity.
 * @param isPassive Passed to the liveness screen as the REQUEST_ISPASSIVE_DATA extra.
 * @param requestCode Passed to the liveness screen as the request_code extra.
 */
fun AuthmeUI.startLiveness(
  launcher: ActivityResultLauncher<Intent>,
  activity: Activity,
  isPassive: Boolean = false,
  requestCode: Int,
) {
  Intent(activity, LivenessActivity::class.java).let { intent ->
    intent.putExtra(REQUEST_ISPASSIVE_DATA, isPassive)
    // On this path requestCode travels only as an extra. The launcher's registered callback
    // receives the result no matter what its value is.
    intent.putExtra("request_code", requestCode)
    launcher.launch(intent)
  }
}
