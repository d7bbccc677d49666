/*
 * Enumerates the face pose categories a pose result can report, including Unknown and None.
 */
package com.solsato.enginelib.engine

enum class FacePoseStatus {
    Unknown,
    LeftProfile,
    LeftFrontal,
    Frontal,
    RightFrontal,
    RightProfile,
    UpFrontal,
    DownFrontal,
    None
}
