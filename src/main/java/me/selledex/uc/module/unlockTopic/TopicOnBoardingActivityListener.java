package me.selledex.uc.module.unlockTopic;

import androidx.activity.ComponentActivity;

/**
 * Holds the activity it was made for. The ComponentActivity passed to a is not used.
 */
public final class TopicOnBoardingActivityListener implements androidx.activity.contextaware.b {
  public final Hilt_TopicOnBoardingActivity activity;

  public TopicOnBoardingActivityListener(Hilt_TopicOnBoardingActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void a(ComponentActivity componentActivity) {
    Hilt_TopicOnBoardingActivity hiltActivity = activity;
    // Setting the flag first makes any repeat call a no-op.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((TopicOnBoardingActivityInjector) hiltActivity.w())
          .injectTopicOnBoardingActivity((TopicOnBoardingActivity) hiltActivity);
    }
  }
}
