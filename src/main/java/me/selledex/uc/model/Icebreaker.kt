/*
 * Wraps a list of DMIcebreaker entries as a single model value.
 */
package me.selledex.uc.model

data class Icebreaker(
    val icebreakers: List<DMIcebreaker>
)
