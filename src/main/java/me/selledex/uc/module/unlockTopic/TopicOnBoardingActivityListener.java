package me.selledex.uc.module.unlockTopic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Holds the activity it was made for. The ComponentActivity passed to onContextAvailable is not used.
 */
public final class TopicOnBoardingActivityListener implements OnContextAvailableListener {
  public final Hilt_TopicOnBoardingActivity activity;

  public TopicOnBoardingActivityListener(Hilt_TopicOnBoardingActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_TopicOnBoardingActivity hiltActivity = activity;
    // Setting the flag first makes any repeat call a no-op.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((TopicOnBoardingActivityInjector) hiltActivity.generatedComponent())
          .injectTopicOnBoardingActivity((TopicOnBoardingActivity) hiltActivity);
    }
  }
}
