/*
 * Click handler whose onClick is empty, so a click on its view has no effect.
 */
package me.selledex.uc.module.profile.setting;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
  public NoopClickListener() {  }

  @Override
  public final void onClick(View button) {
  }
}
