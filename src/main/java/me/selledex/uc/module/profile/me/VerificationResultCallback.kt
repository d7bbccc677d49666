/*
 * Clears the FORCE_PHOTO_VERIFICATION preference once the launched activity returns RESULT_OK.
 */
package me.selledex.uc.module.profile.me

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import me.selledex.uc.libs.extension.getPrefs

class VerificationResultCallback(private val fragment: MeProfileFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        // A detached fragment has a null context, so nothing is written.
        fragment.context?.getPrefs()?.edit {
            putBoolean("FORCE_PHOTO_VERIFICATION", false)
        }
    }
}
