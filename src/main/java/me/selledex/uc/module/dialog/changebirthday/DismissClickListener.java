/*
 * Click listener that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package me.selledex.uc.module.dialog.changebirthday;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ChangeBirthdayDialog dialog;

    public DismissClickListener(ChangeBirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
