/*
 * Supplies ProfileNewsFeedFragment pages for the friend profile pager, each given a new Bundle
 * with its feed type under TYPE and the user id under PARAM_USER_ID.
 */
package me.selledex.uc.module.userProfile.friend

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment

class ProfilePagerAdapter(
    fragment: FriendProfileFragment,
    private val userId: String
) : FragmentStateAdapter(fragment) {

    /**
     * A count of 1 means the pager only asks for position 0, the Posted feed.
     */
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val type = ProfileNewsFeedFragment.FeedType.Posted
                ProfileNewsFeedFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("TYPE", type)
                        putString("PARAM_USER_ID", userId)
                    }
                }
            }
            else -> {
                val type = ProfileNewsFeedFragment.FeedType.Liked
                ProfileNewsFeedFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("TYPE", type)
                        putString("PARAM_USER_ID", userId)
                    }
                }
            }
        }
    }
}
