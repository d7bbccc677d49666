package me.selledex.uc.module.profile.setting

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultFinishCallback(
    private val activity: SettingActivity
) : ActivityResultCallback<ActivityResult> {
    /**
     * The callback is shared by every launch through resultLauncher. Any other code, including
     * RESULT_CANCELED, leaves this screen open.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Close the settings screen when the launched screen reports result code 201
        if (result.resultCode == 201) activity.finish()
    }
}
