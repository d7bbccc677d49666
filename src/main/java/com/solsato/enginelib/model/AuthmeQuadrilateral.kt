/*
 * Four mutable float corner points, each defaulting to the origin.
 */
package com.solsato.enginelib.model

data class AuthmeQuadrilateral(
    var p1: AuthmePoint2f = AuthmePoint2f(),
    var p2: AuthmePoint2f = AuthmePoint2f(),
    var p3: AuthmePoint2f = AuthmePoint2f(),
    var p4: AuthmePoint2f = AuthmePoint2f()
)
