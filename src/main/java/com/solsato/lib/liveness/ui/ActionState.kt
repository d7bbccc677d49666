/*
 * Closed set of three singleton actions, so a when over them needs no else branch.
 */
package com.solsato.lib.liveness.ui

sealed class ActionState {
    object Confirm : ActionState()
    object Dismiss : ActionState()
    object Retry   : ActionState()
}
