/*
 * Builds the camera preview view. It creates a CameraRenderer on the activity's camera holder and
 * wires its ready, frame and overlay callbacks. It then attaches the renderer to a continuously
 * rendering GLSurfaceView with an OpenGL ES 2.0 context. Finally it publishes both the renderer
 * and the view on the activity and in the Compose states.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer

/**
 * Creates and configures the GLSurfaceView.
 */
class GlSurfaceViewFactory(
    private val activity: CameraFilterActivity,
    private val rendererState: MutableState<CameraRenderer?>,
    private val viewState: MutableState<GLSurfaceView?>,
    private val lifecycleOwner: androidx.lifecycle.d0,
    private val filtersState: MutableState<List<CameraFilter>>,
    private val scope: CoroutineScope,
    private val onSurfaceReady: (Bitmap) -> Unit,
    private val onError: (String) -> Unit
) : (Context) -> GLSurfaceView {
    override fun invoke(context: Context): GLSurfaceView {
        val renderer = CameraRenderer(
            context = context,
            cameraHolder = activity.cameraHolder
        )
        // Mirroring follows the activity's isActive flag at the moment the renderer is created.
        renderer.mirrored = activity.isActive
        renderer.onReady = InitCameraExecutorAction(context, filtersState, lifecycleOwner, activity, renderer)
        renderer.frameCallback = BitmapResultHandler(scope, activity, context, onSurfaceReady)
        renderer.overlayTarget = FileResultForwarder(onError)

        val view = GLSurfaceView(context) // Create a new GLSurfaceView instance
        // Must come before setRenderer, because GLSurfaceView does not accept a client version
        // change once a renderer is attached.
        view.setEGLContextClientVersion(2) // Use OpenGL ES 2.0
        view.setRenderer(renderer)
        view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY) // Render continuously

        // The same renderer and view instances go to the activity and to the states, so both sides
        // work on one pair.
        activity.renderer = renderer
        activity.glSurfaceView = view
        rendererState.value = renderer
        viewState.value = view
        return view // GLSurfaceView instance
    }
}
