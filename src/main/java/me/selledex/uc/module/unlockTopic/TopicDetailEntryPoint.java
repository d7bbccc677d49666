package me.selledex.uc.module.unlockTopic;

/**
 * Has no members. The generatedComponent() result must implement it, or the attach cast throws.
 */
public interface TopicDetailEntryPoint {}
