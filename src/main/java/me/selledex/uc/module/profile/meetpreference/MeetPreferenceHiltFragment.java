/*
 * Connects a fragment to Hilt's dependency injection. On the first attach it builds a context
 * wrapper around the host context. A later attach from a different activity fails a precondition.
 * The lazily built fragment component goes through a one-time injection step. getContext and the
 * layout inflater expose the wrapper, and default ViewModels come from Hilt's fragment factory
 * wrapping the inherited one.
 */
package me.selledex.uc.module.profile.meetpreference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public abstract class MeetPreferenceHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Hilt wrapper around the host context, created once in ensureComponentManager and handed out
    * by getContext.
    */
   public ContextWrapper componentManager;
   /**
    * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the attach-time
    * context. It is consulted only when the fragment has no host context.
    */
   public boolean getContextFixEnabled;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
   public final Object lock;
   public boolean injected;

   public MeetPreferenceHiltFragment() {
      this.getContextFixEnabled = false;
      this.lock = new Object();
      this.injected = false;
   }

   @Override
   public final Context getContext() {
      // With no host context and a false flag, this returns null. In every other case it returns
      // the single wrapper, creating it first if needed.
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
      // Both onAttach overloads check and set this same flag, so the injection step runs no more
      // than once.
      if (!this.injected) {
         this.injected = true;
         // The component has nothing to inject into this fragment; only the casts remain.
         MeetPreferenceInjector injector = (MeetPreferenceInjector) this.generatedComponent();
         MeetPreferenceFragment fragment = (MeetPreferenceFragment) this;
         // getClass throws NullPointerException on a null component.
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment see that
      // wrapper rather than the plain host context.
      return base.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
   }

   public final void ensureComponentManager() {
      // The wrapper is made only while none exists; re-attaches keep the first one, and
      // onAttach(Activity) checks its activity against the new one.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.getContextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field, so at most one FragmentComponentManager is
      // built per fragment.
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
      // Example: a wrapper built for activity A and a re-attach to activity B gives false and
      // fails checkState. Before the first wrapper exists, the check always passes.
      ContextWrapper temp = this.componentManager;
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
         MeetPreferenceInjector injector = (MeetPreferenceInjector) this.generatedComponent();
         MeetPreferenceFragment fragment = (MeetPreferenceFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited factory is passed in for Hilt's fragment factory to wrap.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
