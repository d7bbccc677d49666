package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import me.selledex.uc.module.maintab.NavigationHost;

public final class ProfileNewsFeedClickListener implements View.OnClickListener {
    public final ProfileNewsFeedFragment fragment;

    public ProfileNewsFeedClickListener(ProfileNewsFeedFragment profileNewsFeedFragment) {
        this.fragment = profileNewsFeedFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // Only a host implementing NavigationHost gets the back press. A null activity or any
        // other host makes the click do nothing.
        if (activity instanceof NavigationHost) {

        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
