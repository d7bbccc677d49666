/*
 * Result of an availability check: available, or unavailable with a code and whether the user can
 * resolve it.
 */
package me.selledex.uc.manager

sealed class Availability {
    object Available : Availability()

    data class Unavailable(
        val code: Int,
        val isUserResolvable: Boolean
    ) : Availability()
}
