package me.selledex.uc.module.unlockTopic;

/**
 * Has no members. The w() result must implement it, or the attach cast throws.
 */
public interface TopicDetailEntryPoint {}
