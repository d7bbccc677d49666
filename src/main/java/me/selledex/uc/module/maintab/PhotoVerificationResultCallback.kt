package me.selledex.uc.module.maintab

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import me.selledex.uc.libs.extension.getPrefs

// Handles the photo verification result.
class PhotoVerificationResultCallback(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or other results leave the overlay and the stored
        // flag unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.binding.setupAuthmeFrameLayout.setVisibility(View.GONE)
            activity.getPrefs().edit { putBoolean("FORCE_PHOTO_VERIFICATION", false) }
            // Runs only after the overlay is hidden and the stored flag is cleared.
            activity.mainViewModel.inputs.updatePhotoVerificationStatus(true)
        }
    }
}
