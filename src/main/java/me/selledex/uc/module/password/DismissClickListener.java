/*
 * Click listener that dismisses the given screenshot dialog with dismissAllowingStateLoss, so a
 * tap after state is saved does not throw.
 */
package me.selledex.uc.module.password;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final PasswordScreenshotDialog dialog;

   public DismissClickListener(PasswordScreenshotDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismissAllowingStateLoss();
   }
}
