/*
 * Frees the camera renderer's GL programs, framebuffers and textures and stops an active recording
 * when Compose disposes the effect that owns the surface. The deletions are posted to the
 * GLSurfaceView's thread, then the view is paused, then recording is stopped on the calling
 * thread. If the surface view is null, no GL object is freed and the view is not paused, but the
 * recording cleanup still runs.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.NoOpFileCallback

// Composable: CameraFilterScreen (CameraFilterActivity RendererDisposer)
@Suppress("FunctionName", "UNUSED")
class RendererDisposer(
    private val glSurfaceViewState: State<GLSurfaceView?>,
    private val activity: CameraFilterActivity,
) : DisposableEffectResult {
    /**
     * GL objects are queued for release on the GL thread before the surface view pauses;
     * without a renderer there is nothing else to free.
     */
    override fun dispose() {
        val surfaceView = glSurfaceViewState.value
        val renderer = activity.renderer
        // GL calls must run on the thread that owns the GL context, so each release and glDelete
        // call below is wrapped in queueEvent instead of being made here.
        if (renderer != null) surfaceView?.queueEvent {
            val colorPass = renderer.colorPass
            colorPass.program?.release()
            // Each name goes into a one-element array because glDeleteFramebuffers and
            // glDeleteTextures read names from an array, starting at the given offset.
            val colorFramebuffers = intArrayOf(colorPass.stride)
            GLES20.glDeleteFramebuffers(1, colorFramebuffers, 0)
            val colorTextures = intArrayOf(colorPass.offset)
            GLES20.glDeleteTextures(1, colorTextures, 0)

            val copyPass = renderer.copyPass
            copyPass.blurProgram?.release()
            copyPass.sourceProgram?.release()
            val copyFramebuffers = intArrayOf(copyPass.textureId)
            GLES20.glDeleteFramebuffers(1, copyFramebuffers, 0)
            val copyTextures = intArrayOf(copyPass.texture)
            GLES20.glDeleteTextures(1, copyTextures, 0)
            val copyTargetFramebuffers = intArrayOf(copyPass.framebuffer)
            GLES20.glDeleteFramebuffers(1, copyTargetFramebuffers, 0)
            val copyTargets = intArrayOf(copyPass.targetTexture)
            GLES20.glDeleteTextures(1, copyTargets, 0)

            val warpPass = renderer.warpPass
            warpPass.program?.release()
            val warpFramebuffers = intArrayOf(warpPass.framebuffer)
            GLES20.glDeleteFramebuffers(1, warpFramebuffers, 0)
            val warpTextures = intArrayOf(warpPass.texture)
            GLES20.glDeleteTextures(1, warpTextures, 0)

            val stickerRenderer = renderer.stickerRenderer
            val uniformMap = stickerRenderer.uniforms
            stickerRenderer.program?.release()
            if (uniformMap.isNotEmpty()) {
                // The values of the sticker map are used as texture names and deleted in a single
                // call whose count is the map size; both maps are then emptied so they no longer
                // hold deleted names.
                val textureArray = uniformMap.values.toIntArray()
                GLES20.glDeleteTextures(textureArray.size, textureArray, 0)
                uniformMap.clear()
                stickerRenderer.attributes.clear()
            }

            val magnifyPass = renderer.magnifyPass
            magnifyPass.program?.release()
            val magnifyFramebuffers = intArrayOf(magnifyPass.width)
            GLES20.glDeleteFramebuffers(1, magnifyFramebuffers, 0)
            val magnifyTextures = intArrayOf(magnifyPass.height)
            GLES20.glDeleteTextures(1, magnifyTextures, 0)

            renderer.passthroughProgram?.release()
            val passthroughFramebuffers = intArrayOf(renderer.frameBuffer)
            GLES20.glDeleteFramebuffers(1, passthroughFramebuffers, 0)
            val passthroughTextures = intArrayOf(renderer.frameTexture)
            GLES20.glDeleteTextures(1, passthroughTextures, 0)
            renderer.cameraTexture?.release()
            val oesTextures = intArrayOf(renderer.oesTextureId)
            GLES20.glDeleteTextures(1, oesTextures, 0)
        }
        surfaceView?.onPause()
        // With no renderer there is nothing to stop, but the view has already been paused above.
        if (renderer == null) return
        val recorder = renderer.recorder
        // Cleanup runs only while the recorder's atomic flag reports recording; the EGL record
        // surface is destroyed before the recorder is stopped, and both fields are set to null so
        // the renderer keeps no stale handles.
        if (recorder != null && recorder.recording.get()) {
            val recordSurface = renderer.recordSurface
            if (recordSurface != null) {
                EGL14.eglDestroySurface(renderer.eglDisplay, recordSurface)
            }
            renderer.recordSurface = null
            renderer.recorder?.stopRecording(NoOpFileCallback())
            renderer.recorder = null
        }
    }
}
