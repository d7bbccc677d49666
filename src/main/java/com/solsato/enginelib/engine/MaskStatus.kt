/*
 * Two-valued status telling whether a mask is present or absent.
 */
package com.solsato.enginelib.engine

enum class MaskStatus {
    HasMask,
    NoMask,
}
