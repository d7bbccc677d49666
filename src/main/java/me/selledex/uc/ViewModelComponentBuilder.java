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
     * Each call returns a new component with a fresh set of 66 providers. Nothing is cached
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
        // Read once into a local so that all 66 providers are built with the same reference.
        ApplicationComponent singleton = this.singletonComponent;
        // Each provider resolves its binding through the singleton component by its switch id.
        component.viewModelProvider0 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 0);
        component.viewModelProvider1 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 1);
        component.viewModelProvider2 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 2);
        component.viewModelProvider3 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 3);
        component.viewModelProvider4 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 4);
        component.viewModelProvider5 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 5);
        component.viewModelProvider6 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 6);
        component.viewModelProvider7 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 7);
        component.viewModelProvider8 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 8);
        component.viewModelProvider9 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 9);
        component.viewModelProvider10 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 10);
        component.viewModelProvider11 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 11);
        component.viewModelProvider12 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 12);
        component.viewModelProvider13 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 13);
        component.viewModelProvider14 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 14);
        component.viewModelProvider15 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 15);
        component.viewModelProvider16 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 16);
        component.viewModelProvider17 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 17);
        component.viewModelProvider18 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 18);
        component.viewModelProvider19 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 19);
        component.viewModelProvider20 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 20);
        component.viewModelProvider21 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 21);
        component.viewModelProvider22 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 22);
        component.viewModelProvider23 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 23);
        component.viewModelProvider24 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 24);
        component.viewModelProvider25 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 25);
        component.viewModelProvider26 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 26);
        component.viewModelProvider27 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 27);
        component.viewModelProvider28 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 28);
        component.viewModelProvider29 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 29);
        component.viewModelProvider30 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 30);
        component.viewModelProvider31 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 31);
        component.viewModelProvider32 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 32);
        component.viewModelProvider33 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 33);
        component.viewModelProvider34 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 34);
        component.viewModelProvider35 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 35);
        component.viewModelProvider36 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 36);
        component.viewModelProvider37 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 37);
        component.viewModelProvider38 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 38);
        component.viewModelProvider39 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 39);
        component.viewModelProvider40 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 40);
        component.viewModelProvider41 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 41);
        component.viewModelProvider42 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 42);
        component.viewModelProvider43 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 43);
        component.viewModelProvider44 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 44);
        component.viewModelProvider45 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 45);
        component.viewModelProvider46 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 46);
        component.viewModelProvider47 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 47);
        component.viewModelProvider48 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 48);
        component.viewModelProvider49 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 49);
        component.viewModelProvider50 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 50);
        component.viewModelProvider51 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 51);
        component.viewModelProvider52 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 52);
        component.viewModelProvider53 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 53);
        component.viewModelProvider54 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 54);
        component.viewModelProvider55 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 55);
        component.viewModelProvider56 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 56);
        component.viewModelProvider57 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 57);
        component.viewModelProvider58 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 58);
        component.viewModelProvider59 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 59);
        component.viewModelProvider60 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 60);
        component.viewModelProvider61 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 61);
        component.viewModelProvider62 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 62);
        component.viewModelProvider63 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 63);
        component.viewModelProvider64 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 64);
        // The last id is 65, so this component holds 66 providers; keep the count in step when
        // bindings are added or removed.
        component.viewModelProvider65 = new ViewModelComponentImpl.SwitchingProvider<>(singleton, 65);
        return component;
    }
}
