/*
 * Holds every metal tag found by the network detector plus timing; equals and hashCode are
 * overridden because data classes compare arrays by reference.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class MetalTagNNReturn(
    var results: Array<MetalTagResult> = arrayOf(),
    var procTime: ProcTime = ProcTime(),
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetalTagNNReturn

        // contentEquals compares element by element with MetalTagResult's own equals, so returns
        // holding identical tags match.
        if (!results.contentEquals(other.results)) return false
        if (procTime != other.procTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = results.contentHashCode()
        result = 31 * result + procTime.hashCode()
        return result
    }
}
