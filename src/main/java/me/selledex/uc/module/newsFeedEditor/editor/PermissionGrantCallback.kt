/*
 * Handles the permission result. When nothing was granted, it reports a null image through the
 * callback at once. Otherwise it loads the first image on the IO dispatcher in the fragment's
 * lifecycle scope.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionGrantCallback(
    private val fragment: NewsFeedEditorFragment,
    private val callback: (model: NewsFeedImageModel?) -> Unit
) : com.permissionx.guolindev.callback.b {

    override fun a(
        allGranted: Boolean,
        grantedList: ArrayList<String?>,
        deniedList: ArrayList<String?>
    ) {
        // Nothing granted: report no image
        if (!allGranted && grantedList.isEmpty()) {
            // Partial grants still go on to loading, because only the case with no grants at all
            // stops here.
            callback(null)
            return
        }

        // Get first image
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            GetFirstImageCoroutine(fragment, callback).run()
        }
    }

}
