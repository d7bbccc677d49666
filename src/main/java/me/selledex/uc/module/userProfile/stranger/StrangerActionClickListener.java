/*
 * Forwards a tap to the holder's action listener, read at click time so a listener set later still
 * applies. A null listener makes the tap a no-op.
 */
package me.selledex.uc.module.userProfile.stranger;

import android.view.View;

public final class StrangerActionClickListener implements View.OnClickListener {
    public final LockedNewsFeedHolder profile;

    public StrangerActionClickListener(LockedNewsFeedHolder profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        LockedNewsFeedHolder.StrangerActionListener action = this.profile.actionListener;
        if (action != null) {
            action.onAction();
        }
    }
}
