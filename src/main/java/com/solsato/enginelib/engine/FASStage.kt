/*
 * Maps each liveness-check stage to a fixed integer code, passive at 0 through done at 5.
 */
package com.solsato.enginelib.engine

enum class FASStage(val value: Int) {
    FAS_Stage_Passive(0),   //！被动活体（真人识别）
    FAS_Stage_OpenMouth(1),     //！主动活体（张嘴）
    FAS_Stage_CloseMouth(2),    //！主动活体（闭嘴）
    FAS_Stage_Smile(3),      //！主动活体（微笑）
    FAS_Stage_FaceScale(4),
    FAS_Stage_Done(5)
}
