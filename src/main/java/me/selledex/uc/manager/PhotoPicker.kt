package me.selledex.uc.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.c

interface PhotoPicker {
    fun launchPicker(activity: Activity, launcher: c<Intent>)
    /**
     * Suspends until a result arrives; null when no Uri comes back.
     */
    suspend fun awaitPickResult(): Uri?
}
