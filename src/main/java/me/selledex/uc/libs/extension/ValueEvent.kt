package me.selledex.uc.libs.extension

/**
 * One event carrying a value that may be null. Each instance is its own event, so two events with
 * the same value are not equal.
 */
class ValueEvent<T>(val value: T?)
