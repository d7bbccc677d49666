package me.selledex.uc.libs.utils

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the cropped file path from the result and hands it to the callback on the main thread
internal class CropResultCoroutine(
    private val activityResult: ActivityResult,
    private val imageTaker: ImageTakerUtils,
) {
    /**
     * Missing data, extras or path does nothing, and the callback is never invoked.
     */
    suspend operator fun invoke() {
        activityResult.data?.extras?.getString("EXTRA_CROP_FILE_PATH")?.let {
            // The callback runs on the main thread whatever dispatcher this was called from.
            withContext(Dispatchers.Main) {
                CropFileCallbackCoroutine(imageTaker, it)()
            }
        }
    }
}
