/*
 * Keeps the profile header's visibility in step with the pager: the first page restores the
 * primary view model's stored value, and any other page hides it.
 */
package me.selledex.uc.module.profile.me

import androidx.viewpager2.widget.ViewPager2

class ProfilePageChangeListener(private val fragment: MeProfileFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            // If the stored visibility is still null, nothing is changed on the first page.
            fragment.userProfileViewModel.primaryViewModel().viewVisibility.value?.let {
                fragment.setViewVisibility(it)
            }
        } else {
            fragment.setViewVisibility(false)
        }
    }
}
