package me.selledex.uc.module.userProfile.friend;

import androidx.fragment.app.p;

import com.google.android.material.tabs.TabLayout;

import me.selledex.uc.R;

public final class FriendTabConfigurator implements com.google.android.material.tabs.f.b {
    public final FriendProfileFragment fragment;

    public FriendTabConfigurator(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.g tab, int position) {
        p host = this.fragment;
        // Position 0 gets the story title. Every other position, not just 1, gets the like title.
        tab.a(position == 0 ? host.getString(R.string.profile_tab_story) : host.getString(R.string.profile_tab_like));
    }
}
