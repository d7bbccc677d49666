/*
 * Behaves like MeProfileVisibilityClickListener: a click calls launchAvatarOrVerifyDialog with the
 * boolean captured when the listener was created.
 */
package me.selledex.uc.module.profile.me;

import android.view.View;

public final class MeProfileVisibilityClickListenerTwo implements View.OnClickListener {
   public final MeProfileFragment fragment;
   public final boolean visible;

   public MeProfileVisibilityClickListenerTwo(MeProfileFragment fragment, boolean visible) {
      super();
      this.fragment = fragment;
      this.visible = visible;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.launchAvatarOrVerifyDialog(this.visible);
   }
}
