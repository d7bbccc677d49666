/*
 * Holds one mutable face pose, starting as FacePose_Unknown until assigned.
 */
package com.solsato.enginelib.engine

data class FacePoseInfo(
    var pose: FacePose = FacePose.FacePose_Unknown
)
