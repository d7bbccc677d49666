/*
 * Callback that injects the members of a LanguageSettingActivity through its component the first
 * time the context becomes available.
 */
package me.selledex.uc.module.profile.languagesetting;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class LanguageSettingContextListener implements OnContextAvailableListener {
   public final Hilt_LanguageSettingActivity activity;

   public LanguageSettingContextListener(Hilt_LanguageSettingActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {
      Hilt_LanguageSettingActivity hiltActivity = this.activity;
      // Because the flag flips before the inject call, a failed injection is not attempted again.
      // Casting the activity to LanguageSettingActivity throws if it is some other subclass.
      if (!hiltActivity.injected) {
         // generatedComponent() must return a LanguageSettingInjector, or the following cast throws.
         hiltActivity.injected = true;
         ((LanguageSettingInjector) hiltActivity.generatedComponent()).injectLanguageSettingActivity((LanguageSettingActivity) hiltActivity);
      }
   }
}
