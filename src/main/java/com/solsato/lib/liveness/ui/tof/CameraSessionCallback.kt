/*
 * Passes a successful capture-session configuration to
 * DepthCameraHelper.onCameraSessionConfigured. A failure is only logged.
 */
package com.solsato.lib.liveness.ui.tof

import android.hardware.camera2.CameraCaptureSession
import android.util.Log

class CameraSessionCallback(val owner: DepthCameraHelper) : CameraCaptureSession.StateCallback() {
    override fun onConfigureFailed(session: CameraCaptureSession) {
        Log.e(DepthCameraHelper.LOG_TAG, "!!! Creating Capture Session failed due to internal error ")
    }

    override fun onConfigured(session: CameraCaptureSession) {
        owner.onCameraSessionConfigured(session)
    }
}
