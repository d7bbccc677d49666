/*
 * Click listener that closes the ProfileActivity it was built with by calling finish.
 */
package me.selledex.uc.module.profile;

import android.view.View;

public final class ProfileBackClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
