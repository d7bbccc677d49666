/*
 * Lists the possible status values of an MRZ recognition attempt.
 */
package com.solsato.enginelib.engine

enum class MRZRecogStatus {
    Success,
    WrongFormat,
    None
}
