/*
 * Dispatches a click to one of three actions chosen by the constructor's type value, casting the
 * untyped target to what that case needs: 0 forwards item 0 to the adapter's fragment, 1 sends the
 * dialog's selection to its confirm view model, and any other value hides a layout in the binding.
 */
package me.selledex.uc.libs.utils

import android.view.View
import me.selledex.uc.databinding.ActivityNewsFeedSingleBinding
import me.selledex.uc.module.instantMatch.filter.InstantChatFilterDialog
import me.selledex.uc.module.nftcollections.NftCollectionAdapter

class ClickHandler2(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = (target as NftCollectionAdapter).fragment
                if (fragment != null) {
                    (fragment as NftCollectionAdapter.OnItemClickListener).onItemClick(0)
                }
            }
            1 -> {
                target as InstantChatFilterDialog
                // Selected roles take priority over the index, and a negative index sends nothing.
                if (target.selectedRoles.isNotEmpty()) {
                    target.viewModel.confirmViewModel.tagSelections.accept(
                        target.selectedRoles.map { it.serverValue })
                } else if (target.selectedIndex >= 0) {
                    target.viewModel.confirmViewModel.genderIndexClicks.accept(target.selectedIndex)
                }
            }
            else -> {
                target as ActivityNewsFeedSingleBinding
                target.setupAuthmeFrameLayout.visibility = View.GONE
            }
        }
    }
}
