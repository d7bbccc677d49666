package me.selledex.uc.libs.extension;

import android.os.VibrationEffect;

public final class VibrationExtensions {
    /**
     * One 200 ms pulse; amplitude -1 selects the device's default strength.
     */
    public static VibrationEffect createShortVibration() {
        return VibrationEffect.createOneShot(200L, -1);
    }
}
