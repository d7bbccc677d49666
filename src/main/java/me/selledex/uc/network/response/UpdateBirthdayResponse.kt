/*
 * Closed set of birthday-update outcomes that a `when` expression can match exhaustively.
 * UnknownError may hold a null cause.
 */
package me.selledex.uc.network.response

sealed class UpdateBirthdayResponse {
    object Success : UpdateBirthdayResponse()
    class UpdateFailed(val canChangeAt: String) : UpdateBirthdayResponse()
    class UnknownError(val e: Throwable?) : UpdateBirthdayResponse()
}
