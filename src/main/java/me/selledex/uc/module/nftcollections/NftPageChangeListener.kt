/*
 * Keeps the thumbnail strip in step with the pager. For each selected page it scrolls the
 * activity's list to that position, then highlights it after 200 ms.
 */
package me.selledex.uc.module.nftcollections

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NftPageChangeListener(
    private val activity: NFTCollectionsActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Runs on the activity's lifecycleScope, so a pending highlight is cancelled if the
        // activity is destroyed during the delay.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.binding.listRecyclerView.smoothScrollToPosition(position)

            // 延时后再更新选中项的边框
            delay(200)
            activity.recyclerViewAdapter.setSelectedPosition(position)
        }
    }
}
