/*
 * Starts camera setup for the filter screen; InitCameraExecutorAction posts this runnable to an
 * executor. It obtains a future for the context and attaches a listener built from that future,
 * the renderer, the activity, the lifecycle owner and the context. The listener runs on the
 * executor from androidx.core.content.a.c.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.content.Context;

import androidx.compose.runtime.h2;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer;

public final class BindCameraRunnable implements Runnable {
    public final CameraFilterActivity activity;
    public final Context context;
    public final androidx.lifecycle.d0 lifecycleOwner;
    public final CameraRenderer glRenderer;
    public final h2 glViewState;

    public BindCameraRunnable(Context context, h2 glViewState, androidx.lifecycle.d0 lifecycleOwner, CameraFilterActivity activity, CameraRenderer glRenderer) {
        this.activity = activity;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.glRenderer = glRenderer;
        this.glViewState = glViewState;
    }

    @Override
    public final void run() {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;

        CameraFilterActivity activity = this.activity;
        androidx.camera.lifecycle.m providerCompanion = androidx.camera.lifecycle.m.b;
        Context context = this.context;
        androidx.camera.core.impl.utils.futures.d cameraFuture = androidx.camera.lifecycle.m.a.a(context);
        cameraFuture.addListener(new com.vungle.ads.internal.ui.g0(cameraFuture, glRenderer, activity, this.lifecycleOwner, context, 1), androidx.core.content.a.c(context));
        // The holder is set to true right after the listener is attached, without waiting for the
        // future to complete.
        glViewState.setValue(true);
    }
}
