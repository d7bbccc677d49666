/*
 * Handles each CameraX preview surface request. It sets the shared SurfaceTexture's buffer size to
 * the requested resolution, wraps the texture in a new Surface and provides it, with a
 * SurfaceReleaseConsumer for that surface as the result listener, run on the main-thread executor.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.core.content.ContextCompat
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer

class PreviewSurfaceProvider(private val surfaceTexture: SurfaceTexture, renderer: CameraRenderer, private val context: Context) : Preview.SurfaceProvider  {
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val surface = Surface(surfaceTexture.apply {
            setDefaultBufferSize(request.resolution.width, request.resolution.height)
        })
        request.provideSurface(surface, ContextCompat.getMainExecutor(context), SurfaceReleaseConsumer(surface))
    }
}
