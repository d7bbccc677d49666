package me.selledex.uc.module.instantMatch.confirm;

/**
 * Implemented by the object generatedComponent() returns. InstantMatchConfirmContextListener casts to it and calls
 * it once.
 */
public interface InstantMatchConfirmInjector {
  void injectInstantMatchConfirmActivity(InstantMatchConfirmActivity instantMatchConfirmActivity);
}
