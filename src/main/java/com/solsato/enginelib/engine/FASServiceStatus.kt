/*
 * Possible check outcomes, where None is FASServiceResult's starting value and differs from both
 * Pass and Error.
 */
package com.solsato.enginelib.engine

enum class FASServiceStatus {
    Failed,
    NoFace,
    FaceNotAtCenter,
    FaceTooSmall,
    FaceTooLarge,
    NeedFaceToCamera,
    FaceMasked,
    NeedOpenMouth,
    NeedCloseMouth,
    NeedOpenEyes,
    NeedSmile,
    NeedMoreFrame,
    Pass,
    Error,
    None;
}
