/*
 * Lists the passport-service outcomes, from specific failure reasons through Success and Error,
 * with None as the default status in PassportServiceResult.
 */
package com.solsato.enginelib.engine

enum class PassportServiceStatus {
    NotFound,
    NotAligned,
    Reflective,
    Blur,
    WrongCardType,
    MRZNotFound,
    RecogFailed,
    Success,
    Error,
    None
}
