/*
 * Handles a tap on the setup-password submit control: hides the keyboard, disables the next
 * button, then pushes the stored flag into the holder's submitClicks input.
 */
package me.selledex.uc.module.password;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.selledex.uc.databinding.ActivitySetupPasswordBinding;

public final class SetupPasswordClickListener implements View.OnClickListener {
   public final SetupPasswordActivity activity;
   public final ActivitySetupPasswordBinding binding;
   public final boolean enabled;

   public SetupPasswordClickListener(SetupPasswordActivity activity, ActivitySetupPasswordBinding binding, boolean enabled) {
      this.activity = activity;
      this.binding = binding;
      this.enabled = enabled;
   }

   @Override
   public final void onClick(View view) {
      SetupPasswordActivity activity = this.activity;
      Object systemService = activity.getSystemService("input_method");
      InputMethodManager manager;
      // instanceof also covers a null service, leaving the keyboard untouched in that case.
      if (systemService instanceof InputMethodManager) {
         manager = (InputMethodManager) systemService;
      } else {
         manager = null;
      }

      if (manager != null) {
         manager.hideSoftInputFromWindow(activity.getBinding$app_release().rootView.getWindowToken(), 0);
      }

      // Disabled before the submit is pushed, so further taps are ignored while the button stays
      // disabled.
      this.binding.nextButton.setEnabled(false);
      ((SetupPasswordHolder) activity.holderDelegate.getValue()).inputs().submitClicks.accept(this.enabled);
   }
}
