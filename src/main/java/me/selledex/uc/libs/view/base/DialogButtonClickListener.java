/*
 * Handles a click on one BottomOptionsDialog button. The dialog is dismissed first, but only when
 * isDismissable() is true. Then the button item's action runs, so a dialog that is not dismissable
 * stays open while the action executes.
 */
package me.selledex.uc.libs.view.base;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final BottomOptionsDialog dialog;
    public final BottomOptionsDialog.ButtonItem buttonItem;

    public DialogButtonClickListener(BottomOptionsDialog bottomOptionsDialog, BottomOptionsDialog.ButtonItem buttonItem) {
        this.dialog = bottomOptionsDialog;
        this.buttonItem = buttonItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomOptionsDialog dialog = this.dialog;
        if (dialog.isDismissable()) {
            dialog.dismiss();
        }
        buttonItem.getAction().action();
    }
}
