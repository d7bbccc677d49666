/*
 * One check outcome, starting with stage and status at None and a default FaceObject.
 */
package com.solsato.enginelib.engine

data class FASServiceResult(
    var iIsKeyFrame: Int = 0,
    var stage: FASServiceStage = FASServiceStage.None,
    var status: FASServiceStatus = FASServiceStatus.None,
    var face: FaceObject = FaceObject(),
)
