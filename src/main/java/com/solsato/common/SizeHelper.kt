/*
 * Declares a read-only integer width and height for implementers to supply.
 */
package com.solsato.common

interface SizeHelper {

    val width: Int
    val height: Int
}
