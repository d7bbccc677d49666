/*
 * Forwards every tap on the attached view to the profile activity's view-model, pushing Unit into
 * its action-clicks input so the tap carries no data.
 */
package me.selledex.uc.module.userProfile;

import android.view.View;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public ActionClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getViewModel().getInputs().getActionClicks().accept(Unit.INSTANCE);
    }
}
