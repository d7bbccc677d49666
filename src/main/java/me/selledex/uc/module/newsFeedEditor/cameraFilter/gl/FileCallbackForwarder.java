/*
 * Forwards a File produced for the owning CameraRenderer to that renderer's overlayTarget. The
 * field is read on every call, so a target set or cleared after this object is built is respected.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.FileResultForwarder;

public final class FileCallbackForwarder implements Function1 {
    public final CameraRenderer owner;

    public FileCallbackForwarder(CameraRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        File file = (File) o;
        // A null file and a null target are both dropped without error, and Unit is still
        // returned.
        if (file != null) {
            FileResultForwarder target = this.owner.overlayTarget;
            if (target != null) {
                target.invoke(file);
            }
        }

        return Unit.INSTANCE;
    }
}
