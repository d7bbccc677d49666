/*
 * Click handler that asks the fragment's host activity to navigate away from the profile, provided
 * the host implements MainScreenActions.
 */
package me.selledex.uc.module.profile.me;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import me.selledex.uc.module.maintab.MainScreenActions;

public final class MeProfileNavClickListener implements View.OnClickListener {
   public final MeProfileFragment fragment;

   public MeProfileNavClickListener(MeProfileFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      FragmentActivity activity = this.fragment.getActivity();
      MainScreenActions actions;
      // A detached fragment has a null activity, and instanceof is false for null, so the click
      // does nothing. A host of any other type is ignored in the same way.
      if (activity instanceof MainScreenActions) {
         actions = (MainScreenActions) activity;
      } else {
         actions = null;
      }

      if (actions != null) {
         actions.navigateFromProfile();
      }

   }
}
