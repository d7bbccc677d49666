package me.selledex.uc.module.instantMatch.matching;

/**
 * The activity casts its generatedComponent() result to this type to inject its members.
 */
public interface InstantMatchActivityInjector {
    void injectActivity(me.selledex.uc.module.instantMatch.InstantMatchActivity instantMatchActivity);
}
