/*
 * Line segment between two float points, each defaulting to the origin.
 */
package com.solsato.enginelib.model

data class AuthmeLineFloat(
    var p1: AuthmePoint2f = AuthmePoint2f(),
    var p2: AuthmePoint2f = AuthmePoint2f()
)
