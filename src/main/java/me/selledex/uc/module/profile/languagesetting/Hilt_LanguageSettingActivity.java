/*
 * Connects an activity to Hilt's dependency injection. A lazily created ActivityComponentManager
 * is shared by every method here. A listener added in the constructor injects members once the
 * context is ready. The saved-state holder is tied to onCreate and onDestroy, and default
 * ViewModels come from Hilt's activity factory wrapping the inherited one.
 */
package me.selledex.uc.module.profile.languagesetting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

public abstract class Hilt_LanguageSettingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Built on first demand under the lock; volatile so that the unlocked null check outside the
    * lock never sees a half-built manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object lock;
   /**
    * Guard flag that LanguageSettingContextListener sets before injecting, so injection happens at
    * most once per instance.
    */
   public boolean injected;

   public Hilt_LanguageSettingActivity() {
      this.lock = new Object();
      this.injected = false;
      // Added during construction, so it is registered before the context becomes available.
      this.addOnContextAvailableListener(new LanguageSettingContextListener(this));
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
      // The holder only receives extras while it reports itself invalid.
      if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Runs after super.onDestroy and clears the holder from the same manager that onCreate used.
      this.getComponentManager().getSavedStateHandleHolder().clear();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
