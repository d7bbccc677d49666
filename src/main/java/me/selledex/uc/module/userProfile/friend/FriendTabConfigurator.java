/*
 * Tab labelling strategy for a TabLayoutMediator that picks each tab's text from the fragment's
 * string resources by position.
 */
package me.selledex.uc.module.userProfile.friend;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import me.selledex.uc.R;

public final class FriendTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final FriendProfileFragment fragment;

    public FriendTabConfigurator(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment host = this.fragment;
        // Position 0 gets the story label, and every other position, such as 1, gets the like
        // label.
        tab.setText(position == 0 ? host.getString(R.string.profile_tab_story) : host.getString(R.string.profile_tab_like));
    }
}
