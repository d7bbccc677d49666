/*
 * Steps of the face check, with None as FASServiceResult's starting stage.
 */
package com.solsato.enginelib.engine

enum class FASServiceStage {
    Passive,
    OpenMouth,
    CloseMouth,
    Smile,
    FaceScale,
    Done,
    None;
}
