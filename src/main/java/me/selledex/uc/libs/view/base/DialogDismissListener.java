/*
 * Click listener that dismisses its BottomOptionsDialog on every click, whichever view was
 * clicked.
 */
package me.selledex.uc.libs.view.base;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final BottomOptionsDialog dialog;

    public DialogDismissListener(BottomOptionsDialog bottomOptionsDialog) {
        this.dialog = bottomOptionsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
