package com.solsato.enginelib.engine

/**
 * Outcome of a Taiwan hole check: NotFound, Found, or None as the default before any result is
 * set.
 */
enum class TaiwanHoleStatus {
    NotFound,
    Found,
    None
}
