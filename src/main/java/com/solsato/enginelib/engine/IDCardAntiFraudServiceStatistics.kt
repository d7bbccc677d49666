/*
 * Holds four anti-fraud counters in a mutable data class whose text form lists each count on its
 * own labelled line.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudServiceStatistics(var hasLaserTagCount : Int = 0,
                                            var noLaserTagCount : Int = 0,
                                            var taiwanHoleCount : Int = 0,
                                            var validMetalTagCount : Int = 0) {
    override fun toString() : String {
        // The counts are already interpolated into the string, so the format call receives no
        // extra arguments.
        return String.format("Has laser tag: $hasLaserTagCount\n" +
                "No laser tag: $noLaserTagCount\n" +
                "Taiwan hole count: $taiwanHoleCount\n" +
                "Valid metal tag: $validMetalTagCount")
    }
}
