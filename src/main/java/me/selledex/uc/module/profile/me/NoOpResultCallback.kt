/*
 * A result callback that ignores every activity result, for launches whose outcome needs no
 * handling.
 */
package me.selledex.uc.module.profile.me

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class NoOpResultCallback : ActivityResultCallback<ActivityResult>  {
    override fun onActivityResult(result: ActivityResult) {
        // No-op
    }
}
