package me.selledex.uc.manager

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface PhotoPicker {
    fun launchPicker(activity: Activity, launcher: ActivityResultLauncher<Intent>)
    /**
     * Fetches a fresh liveness token and hands it to the SDK; a failure carries the cause.
     */
    suspend fun refreshToken(): Result<Unit>
}
