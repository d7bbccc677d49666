/*
 * Drives a camera2 pipeline in three steps that share two fields. The reader is made by prepare
 * and passed to start. start stores the reader before it looks for a camera, and onOpened stores
 * the device. onCameraSessionConfigured needs both fields, so it only does its work after start
 * has run and the camera has opened. CameraSessionCallback is given this helper so it can call
 * back into it. If either field is still null, the method returns without starting any request.
 */
package com.solsato.lib.liveness.ui.tof

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.util.Log
import com.solsato.lib.liveness.ui.ActivityHolder
import com.solsato.lib.liveness.ui.IActivity
import com.solsato.lib.liveness.ui.LivenessActivity

/**
 * Streams the front depth camera in DEPTH16 at 240x180 into a DepthImageListener, which hands
 * each depth frame to the liveness view model. prepare makes the reader, start opens the camera
 * and asks for a capture session, and onCameraSessionConfigured starts the repeating request.
 */
class DepthCameraHelper internal constructor(
    private val livenessActivity: LivenessActivity,
    private val host: IActivity
) {
    /**
     * Lazy, so host.activity is asked for the service only when a camera is first looked up in
     * findDepthCameraId, not when the helper is built.
     */
    private val cameraManager by lazy {
        host.activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader? = null

    /**
     * The reader holds at most 2 images at once. A null handler means the listener runs on the
     * looper of the thread that calls prepare.
     */
    fun prepare(): ImageReader =
        ImageReader.newInstance(WIDTH, HEIGHT, ImageFormat.DEPTH16, 2).apply {
            setOnImageAvailableListener(DepthImageListener(ActivityHolder(livenessActivity)), null)
        }

    /**
     * Does nothing when no front camera has depth output; the camera permission must be granted.
     */
    @SuppressLint("MissingPermission")
    fun start(reader: ImageReader) {
        // The reader is stored before the camera check, so it stays set even when no depth camera
        // is found and start returns early.
        imageReader = reader
        val cameraId = findDepthCameraId() ?: return
        // The callback handler is null, so onOpened, onDisconnected and onError arrive on the
        // looper of the thread that calls start.
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                // The session has the depth reader as its only output surface, so the request
                // built later can target nothing else.
                camera.createCaptureSession(
                    listOf(reader.surface),
                    CameraSessionCallback(this@DepthCameraHelper),
                    null
                )
            }

            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
            }

            override fun onError(camera: CameraDevice, error: Int) {
                // The error is logged, but nothing else is told about it. No session is made and
                // no frames reach the reader.
                Log.e(LOG_TAG, "Depth camera error $error")
                camera.close()
            }
        }, null)
    }

    fun onCameraSessionConfigured(session: CameraCaptureSession) {
        // Either field can be null here: cameraDevice until onOpened has run, imageReader until
        // start has run.
        val camera = cameraDevice ?: return
        val reader = imageReader ?: return
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            .apply { addTarget(reader.surface) }
            .build()
        // The request is a repeating preview request with no capture callback. Frames keep
        // arriving at the reader until the session or device is closed.
        session.setRepeatingRequest(request, null, null)
    }

    /**
     * Checks camera ids in the order cameraIdList gives and takes the first one that faces the
     * front and lists DEPTH_OUTPUT. The "== true" turns a missing capability array into no match.
     */
    private fun findDepthCameraId(): String? = cameraManager.cameraIdList.firstOrNull { id ->
        val characteristics = cameraManager.getCameraCharacteristics(id)
        characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT &&
            characteristics[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]
                ?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DEPTH_OUTPUT) == true
    }

    companion object {
        const val LOG_TAG = "DepthCameraHelper"
        /**
         * The 240x180 size is fixed and is not checked against the sizes the chosen camera
         * reports.
         */
        private const val WIDTH = 240
        private const val HEIGHT = 180
    }
}
