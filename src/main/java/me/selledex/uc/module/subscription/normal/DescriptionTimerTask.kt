/*
 * Advances the description pager by one page on the main thread each time it runs, wrapping to the
 * first page and pausing while the pager is pressed.
 */
package me.selledex.uc.module.subscription.normal

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class DescriptionTimerTask(private val fragment: SubscriptionDialogFragment) : TimerTask() {

    override fun run()
    {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding?.descriptionViewPager?.also { pager ->
                if (pager.isPressed.not()) {
                    // Example: with three page images, index 2 becomes 3, equals the size, and is
                    // reset to 0.
                    fragment.autoScrollIndex++

                    if (fragment.autoScrollIndex == fragment.pageImageIds.size) {
                        fragment.autoScrollIndex = 0
                    }

                    pager.currentItem = fragment.autoScrollIndex
                }
            }
        }
    }

}
