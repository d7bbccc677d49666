package me.selledex.uc.module.profile.peek;

import android.view.View;

import me.selledex.uc.model.UserPeek;

/**
 * Forwards a click for one peek. The adapter's fragment must implement PeekAdapter.PeekClickListener, or the
 * cast throws.
 */
public final class PeekClickListener implements View.OnClickListener {

  public final PeekAdapter owner;
  public final UserPeek userPeek;

  public PeekClickListener(PeekAdapter owner, UserPeek userPeek) {
    this.owner = owner;
    this.userPeek = userPeek;
  }

  @Override
  public final void onClick(View v) {
    ((PeekAdapter.PeekClickListener) owner.getFragment()).onPeekClick(this.userPeek);
  }
}
