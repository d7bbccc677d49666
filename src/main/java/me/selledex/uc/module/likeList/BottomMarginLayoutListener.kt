/*
 * Global-layout callback that gives the like list's RecyclerView a bottom margin equal to the
 * subscription panel's measured height.
 */
package me.selledex.uc.module.likeList

import android.view.ViewGroup
import android.view.ViewTreeObserver
import me.selledex.uc.databinding.ActivityLikeUsersBinding

class BottomMarginLayoutListener(private val binding: ActivityLikeUsersBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so the margin is set once, on the first layout pass.
        binding.subscriptionConstraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val subscriptionHeight = binding.subscriptionConstraintLayout.height
        val layoutParams = binding.recyclerView.layoutParams
        // Any other layout-params type leaves the margin unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin = subscriptionHeight
            binding.recyclerView.layoutParams = layoutParams
        }
    }
}
