package me.selledex.uc.libs.extension;

import android.os.VibrationEffect;

public final class VibrationExtensions {
    /**
     * One 200 ms pulse; DEFAULT_AMPLITUDE selects the device's default strength.
     */
    public static VibrationEffect createShortVibration() {
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
