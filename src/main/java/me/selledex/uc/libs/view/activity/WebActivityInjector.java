package me.selledex.uc.libs.view.activity;

public interface WebActivityInjector {
  /**
   * The listener casts the result of generatedComponent() to this type, so that result must implement it.
   */
  void injectWebActivity(WebActivity webActivity);
}
