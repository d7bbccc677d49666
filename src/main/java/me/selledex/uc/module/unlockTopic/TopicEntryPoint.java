package me.selledex.uc.module.unlockTopic;

/**
 * Has no members. The object generatedComponent() returns must implement it, or the attach cast throws.
 */
public interface TopicEntryPoint {}
