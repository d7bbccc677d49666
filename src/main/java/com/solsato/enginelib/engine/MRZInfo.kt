/*
 * Bundles one MRZ result (geometry, card class, image quality and status) in a mutable data class
 * that defaults to zero score, blank quadrilaterals and Success.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeQuadrilateral

/**
 * The mrzVertices default holds two blank quadrilaterals, and copy() shares nested objects rather
 * than cloning them.
 */
data class MRZInfo(
    var positionMatchScore: Float = 0.0f,
    var cardVertices: AuthmeQuadrilateral = AuthmeQuadrilateral(),
    var mrzVertices: List<AuthmeQuadrilateral> = List(2) { AuthmeQuadrilateral() },
    var cardClass: CardClassInfo = CardClassInfo(),
    var reflective: ImageReflectiveInfo = ImageReflectiveInfo(),
    var blur: ImageBlurInfo = ImageBlurInfo(),
    var recogStatus: MRZRecogStatus = MRZRecogStatus.Success
)
