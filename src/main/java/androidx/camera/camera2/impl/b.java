/*
 * Builds a platform SessionConfiguration from an output list, executor and state callback; the
 * executor is this library's own executor type, passed where the platform takes an Executor.
 */
package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class b {
    // Session type 0 is a regular capture session.
    public static SessionConfiguration a(ArrayList outputs, androidx.camera.core.impl.utils.executor.b executor,
            CameraCaptureSession.StateCallback callback) {
        return new SessionConfiguration(0, outputs, executor, callback);
    }
}
