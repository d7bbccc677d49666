/*
 * Holds recognized MRZ text lines. Kotlin arrays compare by identity, so equals and hashCode are
 * overridden to compare and hash the array contents instead.
 */
package com.solsato.enginelib.engine

data class MRZRecognitionResult(
    var texts: Array<String> = emptyArray(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MRZRecognitionResult

        if (!texts.contentEquals(other.texts)) return false

        return true
    }

    override fun hashCode(): Int {
        return texts.contentHashCode()
    }
}
