/*
 * Handles the result of the verification screen. Only a successful result hides the setup frame,
 * clears the forced photo verification flag in preferences and asks the view model to reload all
 * profile data; any other result code is ignored.
 */
package me.selledex.uc.module.userProfile

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.edit
import me.selledex.uc.databinding.ActivityUserProfileBinding
import me.selledex.uc.libs.extension.getPrefs

class VerificationResultCallback(
    private val activity: UserProfileActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                (activity.binding as ActivityUserProfileBinding)
                    .setupAuthmeFrameLayout
                    .visibility = View.GONE

                // 驗證結束
                activity.getPrefs().edit {
                    // The core-ktx edit helper applies this change asynchronously by default
                    // rather than committing it synchronously.
                    putBoolean("FORCE_PHOTO_VERIFICATION", false)
                }

                // 重新取得所有資料
                activity.viewModelHolder.inputs.refresh()
            }
            else -> {}
        }
    }
}
