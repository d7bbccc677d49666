package com.valtatix.android.utils;

import android.content.pm.PackageManager;

public final class PackageInfoUtils {

    // Only checks that the package exists; throws NameNotFoundException otherwise.
    public static void queryPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The PackageInfoFlags overload needs API level 33, so older devices need the int-flags
        // overload.
        packageManager.getPackageInfo(packageName, flags);
    }
}
