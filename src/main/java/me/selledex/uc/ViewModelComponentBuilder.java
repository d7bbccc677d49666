package me.selledex.uc;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds one ViewModelComponentImpl per build() call. singletonComponent is fixed at construction.
 * viewModelStoreOwner and savedStateOwner are public, non-final fields that the caller assigns
 * before build(), and they can be reassigned between calls.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl savedStateOwner;
    public final ApplicationComponent singletonComponent;
    public SavedStateHandle viewModelStoreOwner;

    /**
     * Only the application component is stored, so every component this builder makes draws its
     * bindings from the same singleton.
     */
    public ViewModelComponentBuilder(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        super();
        this.singletonComponent = singletonComponent;
    }

    /**
     * Each call returns a new component with a fresh set of 6 providers. Nothing is cached
     * between components except the singleton reference.
     */
    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.viewModelStoreOwner = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        this.savedStateOwner = (dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) lifecycle;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ViewModelComponent build() {
        // Both owner fields are passed to checkBuilderRequirement with their class before any object is created, so
        // whatever those calls enforce takes effect before the component exists.
        dagger.internal.Preconditions.checkBuilderRequirement(this.viewModelStoreOwner, SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateOwner, dagger.hilt.android.ViewModelLifecycle.class);
        ViewModelComponentImpl component = new ViewModelComponentImpl();
        // Read once into a local so that all providers are built with the same reference.
        ApplicationComponent singleton = this.singletonComponent;
        // Each provider resolves its binding through the singleton component by its switch id.
        component.viewModelProvider0 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 0);
        component.viewModelProvider1 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 1);
        component.viewModelProvider2 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 2);
        component.viewModelProvider3 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 3);
        component.viewModelProvider4 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 4);
        // The last id is 5, so this component holds 6 providers; keep the count in step when
        // bindings are added or removed.
        component.viewModelProvider5 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 5);
        return component;
    }
}
