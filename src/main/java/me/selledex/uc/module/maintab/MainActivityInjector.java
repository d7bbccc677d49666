package me.selledex.uc.module.maintab;

/**
 * The activity casts its generatedComponent() result to this type to inject its members.
 */
public interface MainActivityInjector {
    void injectActivity(MainActivity mainActivity);
}
