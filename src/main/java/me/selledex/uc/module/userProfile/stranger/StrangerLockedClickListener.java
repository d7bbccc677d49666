/*
 * Reports the holder's locked feed item when tapped. It reads the item and the listener at click
 * time and passes the item's id to onReport.
 */
package me.selledex.uc.module.userProfile.stranger;

import android.view.View;

import me.selledex.uc.model.LockedNewsFeed;

public final class StrangerLockedClickListener implements View.OnClickListener {
    public final LockedNewsFeedHolder profile;

    public StrangerLockedClickListener(LockedNewsFeedHolder profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        LockedNewsFeedHolder holder = this.profile;
        LockedNewsFeed locked = holder.lockedNewsFeed;
        // A missing item, a null id or no listener ends the click silently, with nothing reported.
        if (locked != null) {
            String id = locked.getId();
            if (id != null) {
                LockedNewsFeedHolder.StrangerActionListener action = holder.actionListener;
                if (action != null) {
                    action.onReport(id);
                }
            }
        }
    }
}
