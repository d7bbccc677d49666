package me.selledex.uc.module.unlockTopic;

/**
 * The object generatedComponent() returns must implement this, or the listener's cast throws.
 */
public interface TopicOnBoardingActivityInjector {
  void injectTopicOnBoardingActivity(TopicOnBoardingActivity activity);
}
