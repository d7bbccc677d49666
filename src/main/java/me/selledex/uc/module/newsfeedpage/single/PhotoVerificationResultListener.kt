/*
 * Reacts to a launched activity's result: on success it hides the setup layout, clears the stored
 * FORCE_PHOTO_VERIFICATION flag, and asks the view model's host to update photo verification.
 */
package me.selledex.uc.module.newsfeedpage.single

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import me.selledex.uc.libs.extension.getPrefs

class PhotoVerificationResultListener(
  private val activity: NewsFeedSingleActivity,
) : ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(result: ActivityResult) {
    // Any other result code, including a cancel, leaves the layout, flag and host untouched.
    if (result.resultCode == Activity.RESULT_OK) {
      activity.binding.setupAuthmeLayout.visibility = View.GONE
      activity.getPrefs().edit {
        putBoolean("FORCE_PHOTO_VERIFICATION", false)
      }
      activity.viewModel.host.updatePhotoVerification()
    }
  }

}
