/*
 * Four singleton outcomes; being sealed, a when over them is checked exhaustively.
 */
package com.solsato.lib.liveness.ui

sealed class ResultState {
    object Success  : ResultState()
    object Failure  : ResultState()
    object Cancelled: ResultState()
    object Pending  : ResultState()
}
