/*
 * Ties a fragment to Hilt's dependency injection. On attach, it wraps the host context, checks
 * that a re-attach comes from the same activity, and runs the one-time injection step against a
 * lazily created fragment component. getContext and onGetLayoutInflater hand out Hilt context
 * wrappers instead of the plain host context. Default ViewModel creation goes through Hilt's
 * fragment factory. The wrapper and the component are each built once on first need and then kept.
 */
package me.selledex.uc.module.profile.me;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class MeProfileHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * The Hilt context wrapper around the host context. ensureComponentManager builds it once, and
    * getContext returns it.
    */
   public android.content.ContextWrapper componentManager;
   /**
    * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the
    * attach-time context. getContext reads it when there is no host context.
    */
   public boolean getContextFixEnabled;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
   public final Object lock;
   public boolean injected;

   public MeProfileHiltFragment() {
      this.getContextFixEnabled = false;
      this.lock = new Object();
      this.injected = false;
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and the stored flag is false. Otherwise it
      // builds the wrapper if needed and returns it, so callers get the same wrapper object each
      // time.
      if (super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      // Both onAttach overloads share this flag, so the injection step runs at most once per
      // instance.
      if (!this.injected) {
         this.injected = true;
         // The component has nothing to inject into this fragment; only the casts remain.
         MeProfileInjector injector = (MeProfileInjector) this.generatedComponent();
         MeProfileFragment fragment = (MeProfileFragment) this;
         // getClass throws NullPointerException if the component is null.
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get a Hilt context wrapper made from the base inflater
      // instead of the plain host context.
      return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
   }

   public final void ensureComponentManager() {
      // Only the first call with no wrapper builds one; later attaches reuse it. This is why
      // onAttach(Activity) compares the new activity with the wrapper's activity.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.getContextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lock on the volatile field, so only one FragmentComponentManager is created
      // even with concurrent callers.
      if (this.fragmentComponentManager == null) {
         synchronized (this.lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // If the wrapper was built for activity A and a later attach is to activity B, sameActivity
      // is false and checkState fails. On the first attach there is no wrapper, so the check
      // passes.
      android.content.ContextWrapper temp = this.componentManager;
      boolean sameActivity;
      if (temp != null) {
         sameActivity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(temp) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         // The component has nothing to inject into this fragment; only the casts remain.
         MeProfileInjector injector = (MeProfileInjector) this.generatedComponent();
         MeProfileFragment fragment = (MeProfileFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is given the inherited factory to wrap.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
