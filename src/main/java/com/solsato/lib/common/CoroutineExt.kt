/*
 * Retries a suspending block with capped exponential backoff. Failures before the final attempt go
 * to error; the last attempt's exception propagates.
 */
package com.solsato.lib.common

import kotlinx.coroutines.delay

suspend fun <T> retryIO(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    error: (Exception) -> Unit,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    // When times is 1 or less, no loop runs and block is called once.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            error(e)
        }
        delay(currentDelay)
        // With the defaults, the delays are 100, 200, 400, 800, 1000, 1000 ms.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block()
}
