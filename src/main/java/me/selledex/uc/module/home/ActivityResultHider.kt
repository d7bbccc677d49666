/*
 * Hides the home fragment's password setup frame once a launched activity returns RESULT_OK.
 */
package me.selledex.uc.module.home

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHider(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Safe calls skip this when the binding or frame is null; other result codes change
            // nothing.
            fragment.binding?.setupPasswordFrameLayout?.visibility = View.GONE
        }
    }
}
