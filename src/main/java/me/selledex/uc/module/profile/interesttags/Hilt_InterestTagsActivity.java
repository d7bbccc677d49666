/*
 * Ties an activity to Hilt's dependency injection. It builds one ActivityComponentManager per
 * instance on first use. A listener registered in the constructor performs member injection once
 * the context exists. onCreate and onDestroy keep the manager's saved-state holder in step with
 * the activity, and default ViewModel creation goes through Hilt's activity factory.
 */
package me.selledex.uc.module.profile.interesttags;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_InterestTagsActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Created on first use by getComponentManager; volatile so that the unlocked first check in the
    * double-checked lock sees a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object lock;
   /**
    * Set by InterestTagsContextListener just before it injects, so a repeated context callback
    * does not inject a second time.
    */
   public boolean injected;

   public Hilt_InterestTagsActivity() {
      this.lock = new Object();
      this.injected = false;
      // Registered in the constructor, so the listener is in place before the activity's context
      // becomes available.
      this.addOnContextAvailableListener(new InterestTagsContextListener(this));
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid.
      if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clears the holder from the same component manager that onCreate filled, and does so after
      // the superclass has finished destroying.
      this.getComponentManager().getSavedStateHandleHolder().clear();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
