/*
 * Metal tag outcomes; None is what MetalTagResult holds until detection fills it.
 */
package com.solsato.enginelib.engine

enum class MetalTagStatus {
    NotFound,
    Bright,
    Dark,
    None,
}
