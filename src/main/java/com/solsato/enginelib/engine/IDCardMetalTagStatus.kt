/*
 * Lists three metal tag outcomes, each tied to an integer code from 0 to 2.
 */
package com.solsato.enginelib.engine

enum class IDCardMetalTagStatus(val value: Int) {
    IDCardMetalTag_NotFound(0),
    IDCardMetalTag_Bright(1),
    IDCardMetalTag_Dark(2)
}
