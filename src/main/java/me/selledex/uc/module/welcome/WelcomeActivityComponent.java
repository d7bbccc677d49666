/*
 * Declares the injection entry point that WelcomeInjectListener calls on the welcome activity.
 */
package me.selledex.uc.module.welcome;

public interface WelcomeActivityComponent {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
