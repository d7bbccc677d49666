/*
 * Flips the activity's isActive flag, clears the results cached in its CameraHolder and rebinds
 * the camera. If a renderer is held, a runnable built from it and the activity is queued on the GL
 * surface view's thread. A new future is then obtained for the context, and a listener built from
 * it, the renderer, the activity and the lifecycle owner is attached on the executor from
 * androidx.core.content.a.c.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.content.Context;
import android.opengl.GLSurfaceView;

import androidx.compose.runtime.h2;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer;

public final class ToggleRecordingAction implements kotlin.jvm.functions.a {
    public final CameraFilterActivity activity;
    public final h2 recordingState;
    public final Context context;
    public final androidx.lifecycle.d0 lifecycleOwner;
    public final h2 glViewState;

    public ToggleRecordingAction(CameraFilterActivity activity, h2 recordingState, Context context, androidx.lifecycle.d0 lifecycleOwner, h2 glViewState) {
        this.activity = activity;
        this.recordingState = recordingState;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.glViewState = glViewState;
    }

    @Override
    public final Object invoke() {
        CameraFilterActivity activity = this.activity;
        h2 recordingState = this.recordingState;
        Context context = this.context;
        androidx.lifecycle.d0 owner = this.lifecycleOwner;
        h2 glViewState = this.glViewState;
        activity.isActive = !activity.isActive;
        // Reset the values cached in the holder
        CameraHolder holder = activity.cameraHolder;
        holder.lastResult = null;
        holder.lastScale = 0.0F;
        holder.lastPoints = null;
        holder.lastRect = null;
        holder.lastMatrix = null;
        holder.frameCount = 0;
        // The renderer is read from recordingState. If it or the surface view is null, no runnable
        // is queued, but the rebind below still runs.
        CameraRenderer renderer = (CameraRenderer) recordingState.getValue();
        if (renderer != null) {
            GLSurfaceView surfaceView = (GLSurfaceView) glViewState.getValue();
            if (surfaceView != null) {
                surfaceView.queueEvent(new com.unity3d.services.ads.a(1, renderer, activity));
            }
        }
        // The holder is read again here, and the listener receives that value even when it is
        // null.
        CameraRenderer latestRenderer = (CameraRenderer) recordingState.getValue();
        androidx.camera.lifecycle.m providerCompanion = androidx.camera.lifecycle.m.b;
        androidx.camera.core.impl.utils.futures.d providerFuture = androidx.camera.lifecycle.m.a.a(context);
        providerFuture.addListener(new com.vungle.ads.internal.ui.g0(providerFuture, latestRenderer, activity, owner, context, 1), androidx.core.content.a.c(context));
        return kotlin.g0.a;
    }
}
