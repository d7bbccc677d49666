/*
 * Sealed display-name update outcomes, so a `when` covers all four. Success and InvalidName are
 * data-free singletons.
 */
package me.selledex.uc.network.response

sealed class UpdateDisplayNameResponse {
    object Success : UpdateDisplayNameResponse()
    class UpdateFailed(val canChangeAt: String) : UpdateDisplayNameResponse()
    class UnknownError(val e: Throwable?) : UpdateDisplayNameResponse()
    object InvalidName : UpdateDisplayNameResponse()
}
