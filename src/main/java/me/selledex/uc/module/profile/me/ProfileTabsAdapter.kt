/*
 * Supplies the profile's three tab pages as news-feed fragments. Each page gets the shown user's
 * id and its own feed type through its arguments.
 */
package me.selledex.uc.module.profile.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.selledex.uc.model.Me
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment.FeedType

class ProfileTabsAdapter(fragment: MeProfileFragment, private val user: Me) :
    FragmentStateAdapter(fragment) {

    /**
     * With PREVENT_WHEN_EMPTY, saved pager state is held back until the adapter reports items.
     */
    init {
        // Restore saved state only once the adapter has items
        stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives Posted and 1 gives Liked. Every other position, in practice 2, gives
        // UnlockedBlur.
        val type = when (position) {
            0 -> FeedType.Posted
            1 -> FeedType.Liked
            else -> FeedType.UnlockedBlur
        }
        // A user without an id throws here when a page is first created.
        val id = user.id!!
        val feedFragment = ProfileNewsFeedFragment()
        val bundle = Bundle()
        // "TYPE" and "PARAM_USER_ID" are the argument keys that carry the feed type and the user
        // id into the fragment.
        bundle.putSerializable("TYPE", type)
        bundle.putString("PARAM_USER_ID", id)
        feedFragment.arguments = bundle
        return feedFragment
    }
}
