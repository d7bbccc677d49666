/*
 * Passes a crop activity result to CropResultCoroutine on the IO dispatcher.
 */
package me.selledex.uc.libs.utils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.extension.launch

class CropResultHandler(private val imageTaker: ImageTakerUtils) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // -1 is Activity.RESULT_OK, so any other result code is dropped.
        if (activityResult.resultCode == -1) {
            Dispatchers.IO.launch { CropResultCoroutine(activityResult, imageTaker)() }
        }
    }
}
