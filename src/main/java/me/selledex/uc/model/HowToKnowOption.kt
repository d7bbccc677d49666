/*
 * One option that pairs an id with a name, both nullable.
 */
package me.selledex.uc.model

data class HowToKnowOption(
    val id: String? = null,
    val name: String? = null,
)
