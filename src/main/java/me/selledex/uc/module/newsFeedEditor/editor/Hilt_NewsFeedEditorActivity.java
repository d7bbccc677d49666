package me.selledex.uc.module.newsFeedEditor.editor;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.libs.view.base.BaseBindingActivity;

/**
 * Base activity that sets up the Hilt component and runs member injection once.
 */
public abstract class Hilt_NewsFeedEditorActivity<VB extends ViewBinding>
        extends BaseBindingActivity<VB>
        implements dagger.hilt.internal.c {
    /**
     * Marked volatile so the unlocked first check in componentManager() sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection if the context-available callback fires again.
     */
    public boolean injected = false;

    public Hilt_NewsFeedEditorActivity() {
        // Registered in the constructor, so injection runs when the context first becomes
        // available, before subclass code in onCreate.
        addOnContextAvailableListener(new NewsFeedEditorActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.componentManager().a();
    }

    @Override
    public final Object w() {
        return this.componentManager().w();
    }

    // Lazily creates the component manager, double-checked under a lock.
    public final dagger.hilt.android.internal.managers.a componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }

        return this.componentManager;
    }
}
