/*
 * Schedules camera setup. Invoking it builds a BindCameraRunnable from the captured context,
 * surface holder, lifecycle owner, activity and renderer, and hands it to the executor that
 * androidx.core.content.a.c returns for the context. The binding therefore runs later on that
 * executor, so callers cannot assume the camera is set up when invoke returns.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.content.Context;

import androidx.compose.runtime.h2;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer;

public final class InitCameraExecutorAction implements kotlin.jvm.functions.a {
    public final Context context;
    public final CameraFilterActivity activity;
    public final androidx.lifecycle.d0 lifecycleOwner;
    public final CameraRenderer glRenderer;
    public final h2 glViewState;

    public InitCameraExecutorAction(Context context, h2 glViewState, androidx.lifecycle.d0 lifecycleOwner, CameraFilterActivity activity, CameraRenderer glRenderer) {
        this.context = context;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.glRenderer = glRenderer;
        this.glViewState = glViewState;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        Context context = this.context;

        androidx.core.content.a.c(context).execute(new BindCameraRunnable(context, glViewState, lifecycleOwner, activity, glRenderer));

        return kotlin.g0.a;
    }
}
