/*
 * One model entry from the server, whose dotted version string yields numeric parts.
 */
package com.solsato.lib.model.network

data class ModelResponse(
    val name: String,
    val version: String,
    val code: String
) {
    /**
     * For "2.5" major is 2 and minor 5, and a missing part reads as 0.
     */
    val majorVersion: Int
        get() = version.split(".").let { it.getOrElse(0) { "0" } }
            .let { it.ifEmpty { "0" }.toInt() }
    val minorVersion: Int
        get() = version.split(".").let { it.getOrElse(1) { "0" } }
            .let { it.toInt() }
}
