/*
 * Pairs an optional TagType with a name and, for interests, their code; any may be null.
 */
package me.selledex.uc.model

data class Tag(
    val type: TagType? = null,
    val name: String? = null,
    val code: String? = null
)
