/*
 * Reads the NFTPet parcelable stored under the key PARAM_PET from a bundle, using the class-typed
 * getParcelable overload.
 */
package androidx.camera.camera2.impl;

import android.os.Bundle;

import me.selledex.uc.model.NFTPet;

public final class c {
    public static Object b(Bundle bundle) {
        return bundle.getParcelable("PARAM_PET", NFTPet.class);
    }
}
