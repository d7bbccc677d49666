/*
 * Routes a click on the ad item to the binding's mediaView through performClick, so the media
 * view's own click listener runs as if it had been tapped.
 */
package me.selledex.uc.module.home;

import android.view.View;

import me.selledex.uc.databinding.ItemNewsFeedStackAdBinding;

public final class NewsFeedStackAdClickListener implements View.OnClickListener {

    public final ItemNewsFeedStackAdBinding binding;

    public NewsFeedStackAdClickListener(ItemNewsFeedStackAdBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        binding.mediaView.performClick();
    }
}
