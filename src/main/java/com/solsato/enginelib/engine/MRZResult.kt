/*
 * Holds one recognition result: decoded info, status and field data.
 */
package com.solsato.enginelib.engine

data class MRZResult(
    var info: MRZInfo = MRZInfo(),
    var status: MRZStatus = MRZStatus.MRZ_NotFound,
    var field: MRZField = MRZField()
)
