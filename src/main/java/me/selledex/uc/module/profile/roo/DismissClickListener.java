/*
 * Closes the LevelUpDialog without running any action. It dismisses with state loss allowed, so a
 * click after the state is saved does not throw.
 */
package me.selledex.uc.module.profile.roo;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

  public final LevelUpDialog fragment;

  public DismissClickListener(LevelUpDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.dismissAllowingStateLoss();
  }
}
