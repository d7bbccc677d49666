/*
 * Copies the profile's meet-preference visibility setting into the fragment's checkbox each time
 * it is called with a ProfileMeDataModel.
 */
package me.selledex.uc.module.profile.meetpreference;

import android.widget.CheckedTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.databinding.FragmentMeetPreferenceBinding;
import me.selledex.uc.model.Me;
import me.selledex.uc.model.Settings;
import me.selledex.uc.module.profile.ProfileMeDataModel;

public final class MeetPreferenceStateBinder implements Function1 {
   public final MeetPreferenceFragment fragment;

   public MeetPreferenceStateBinder(MeetPreferenceFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object dataModel) {
      Me me = ((ProfileMeDataModel) dataModel).getMe();
      FragmentMeetPreferenceBinding binding = this.fragment.getBinding$app_release();
      // With no binding there is no view to update, and the call still returns Unit.
      if (binding != null) {
         CheckedTextView checkedTextView = binding.sexualOrientationVisibilityCheckedTextView;
         Settings settings = me.getSettings();
         boolean visible;
         if (settings != null) {
            visible = settings.isMeetPreferenceVisible();
         } else {
            // Missing settings count as visible, so the box is checked. Settings present with
            // isMeetPreferenceVisible false leave it unchecked.
            visible = true;
         }

         checkedTextView.setChecked(visible);
      }

      return Unit.INSTANCE;
   }
}
