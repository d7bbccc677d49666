/*
 * Releases the captured Surface when accept is called, ignoring the result it receives. Each call
 * releases the same Surface, so the owner of this consumer gives up the Surface once it fires.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
    public final Surface surface;

    public SurfaceReleaseConsumer(Surface surface) {
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        this.surface.release();
    }
}
