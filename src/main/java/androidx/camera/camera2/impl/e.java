/*
 * Holds a single static method that takes no arguments and has an empty body.
 */
package androidx.camera.camera2.impl;

public final class e {
    public static void b() {}
}
