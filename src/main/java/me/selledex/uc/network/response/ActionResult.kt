/*
 * Represents an action's state: idle, loading, completed, or failed with a message.
 */
package me.selledex.uc.network.response

sealed class ActionResult {
    object Idle : ActionResult()
    object Loading : ActionResult()
    object Completed : ActionResult()
    class Failure(val message: String) : ActionResult()
}
