/*
 * Runs the DialogAction held in the dialog's levelUpState, then dismisses the dialog.
 */
package me.selledex.uc.module.profile.roo;

import android.view.View;

import me.selledex.uc.module.dialog.DialogAction;

public final class ConfirmClickListener implements View.OnClickListener {

  public final LevelUpDialog fragment;

  public ConfirmClickListener(LevelUpDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ((DialogAction) fragment.levelUpState.getValue()).action();
    // Dismissing with state loss allowed keeps a click that arrives after the state is saved from
    // throwing.
    fragment.dismissAllowingStateLoss();
  }
}
