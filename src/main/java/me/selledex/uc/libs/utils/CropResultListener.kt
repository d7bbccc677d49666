/*
 * Handles the result of a crop activity by running CropResultCoroutine on the IO dispatcher with
 * the result and target.
 */
package me.selledex.uc.libs.utils

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.extension.launch

class CropResultListener(private val target : ImageTakerUtils) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK is dropped without logging.
        if (result.resultCode == Activity.RESULT_OK) {
            launch(Dispatchers.IO) { CropResultCoroutine(result, target)() }
        }
    }
}
