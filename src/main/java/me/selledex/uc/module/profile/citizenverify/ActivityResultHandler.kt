/*
 * On a RESULT_OK activity result, this clears the FORCE_PHOTO_VERIFICATION preference and asks the
 * fragment's action view model to update photo verification status; other result codes are
 * ignored.
 */
package me.selledex.uc.module.profile.citizenverify

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import me.selledex.uc.libs.extension.getPrefs

class ActivityResultHandler(
        private val fragment: CitizenFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // When context is null, the preference write is skipped, yet the status update below
            // still runs.
            fragment.context?.let { context ->
                context.getPrefs().edit {
                    putBoolean("FORCE_PHOTO_VERIFICATION", false)
                }
            }

            fragment.viewModelHolder.getActionViewModel()
                    .updatePhotoVerificationStatus()
        }
    }
}
