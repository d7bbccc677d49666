/*
 * Represents a birthday update as idle, done, or failed with a message.
 */
package me.selledex.uc.network.response

sealed class BirthdayUpdateState {
    object Idle : BirthdayUpdateState()
    object Done : BirthdayUpdateState()
    class Failed(val message: String) : BirthdayUpdateState()
}
