package me.selledex.uc.libs.extension

/**
 * Carries a value that may be null through relays that take no nulls. Two holders of equal values
 * are equal, so distinctUntilChanged drops a repeat.
 */
data class Optional<T>(val value: T?)
