/*
 * Two platform constructors: a notification channel with a fixed id and importance 4 under the
 * given name, and an output configuration for a size and class.
 */
package androidx.camera.camera2.impl;

import android.app.NotificationChannel;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class f {
    public static NotificationChannel a(String name) {
        return new NotificationChannel("Selledex normal", name, 4);
    }

    public static OutputConfiguration b(Size size, Class outputClass) {
        return new OutputConfiguration(size, outputClass);
    }
}
