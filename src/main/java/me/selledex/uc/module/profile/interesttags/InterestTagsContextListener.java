/*
 * Context-available callback that injects the members of an InterestTagsActivity, at most once,
 * through the activity's component.
 */
package me.selledex.uc.module.profile.interesttags;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class InterestTagsContextListener implements OnContextAvailableListener {
   public final Hilt_InterestTagsActivity activity;

   public InterestTagsContextListener(Hilt_InterestTagsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {
      Hilt_InterestTagsActivity hiltActivity = this.activity;
      // The flag is set before the inject call, so if injection throws, later callbacks do not
      // retry it. The cast to InterestTagsActivity also throws if the activity is a different
      // subclass.
      if (!hiltActivity.injected) {
         // generatedComponent() must return an InterestTagsInjector, or the cast below throws.
         hiltActivity.injected = true;
         ((InterestTagsInjector) hiltActivity.generatedComponent()).injectInterestTagsActivity((InterestTagsActivity) hiltActivity);
      }
   }
}
