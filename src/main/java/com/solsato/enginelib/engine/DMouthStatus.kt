/*
 * Enumerates three mouth states: Opened, Closed and None.
 */
package com.solsato.enginelib.engine

enum class DMouthStatus {
    Opened,
    Closed,
    None
}
