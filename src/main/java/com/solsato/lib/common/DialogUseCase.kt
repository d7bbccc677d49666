/*
 * Holds dialog title and message ids, a button flag, a delay, and a callback.
 */
package com.solsato.lib.common

data class DialogUseCase(
    val titleId: Int = 0,
    val msgId: Int = 0,
    val hasDefaultBtn: Boolean,
    val delayTime: Long = 2000L,
    val func: (agree: Boolean) -> Unit
)
