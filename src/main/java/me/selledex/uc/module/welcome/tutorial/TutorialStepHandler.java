/*
 * Injection interface that Hilt_TutorialActivity casts its component to, then calls once.
 */
package me.selledex.uc.module.welcome.tutorial;

public interface TutorialStepHandler {
    public void injectTutorialActivity(TutorialActivity activity);
}
