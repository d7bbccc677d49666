/*
 * Holds one mutable record of face, landmark, eye, mouth, pose and FAS results, each field
 * defaulting to a new instance.
 */
package com.solsato.enginelib.engine

data class FASServiceInfo(
	var faceInfo: FaceInfo = FaceInfo(),
	var landmark106: FloatArray = FloatArray(FAS_SERVICE_INFO_LANDMARK106_LEN),
	var eyeInfo: EyeInfo = EyeInfo(),
	var mouthInfo: MouthInfo = MouthInfo(),
	var poseInfo: FacePoseInfo = FacePoseInfo(),
	var miniFASInfo: MiniFASInfo = MiniFASInfo(),
	var fasInfo: FASInfo = FASInfo()
)
