/*
 * Receives a permission result as a boxed Boolean and unboxes it without acting on the value. A
 * null result throws on unboxing.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.activity.result.ActivityResultCallback;

public final class CameraPermissionResultHandler implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object granted) {
        ((Boolean) granted).booleanValue();
    }
}
