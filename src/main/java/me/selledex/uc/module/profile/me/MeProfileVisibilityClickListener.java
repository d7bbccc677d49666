/*
 * Click handler that passes the boolean fixed at construction to the fragment's
 * launchAvatarOrVerifyDialog, so each view it is set on carries its own preset argument.
 */
package me.selledex.uc.module.profile.me;

import android.view.View;

public final class MeProfileVisibilityClickListener implements View.OnClickListener {
   public final MeProfileFragment fragment;
   public final boolean visible;

   public MeProfileVisibilityClickListener(MeProfileFragment fragment, boolean visible) {
      super();
      this.fragment = fragment;
      this.visible = visible;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.launchAvatarOrVerifyDialog(this.visible);
   }
}
