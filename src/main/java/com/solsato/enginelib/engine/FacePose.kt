/*
 * Names face poses, each with a fixed integer code, from -1 (unknown) to 6.
 */
package com.solsato.enginelib.engine

enum class FacePose(val value: Int) {
    FacePose_Unknown(-1),
    FacePose_LeftProfile(0),
    FacePose_LeftFrontal(1),
    FacePose_Frontal(2),
    FacePose_RightFrontal(3),
    FacePose_RightProfile(4),
    FacePose_UpFrontal(5),
    FacePose_DownFrontal(6),
}
