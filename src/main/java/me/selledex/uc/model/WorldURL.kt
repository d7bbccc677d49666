/*
 * Immutable value type holding a single authentication URL string.
 */
package me.selledex.uc.model

data class WorldURL(val authUrl: String)
