/*
 * Holds three metal-tag statuses and lines, defaulting to not found, plus an anti-feature flag.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeLineFloat

data class MetalTagInfo(
    var status: List<IDCardMetalTagStatus> = List(3) {IDCardMetalTagStatus.IDCardMetalTag_NotFound},
    var line: List<AuthmeLineFloat> = List(3){AuthmeLineFloat()},
    var hasAntiFeature: Boolean = false
)
