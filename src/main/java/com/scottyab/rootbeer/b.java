/*
 * Looks for root indicators in two ways: a named file under any directory from Const.getPaths(),
 * or any listed package the PackageManager knows about. Both loops check every entry instead of
 * stopping at the first hit, so each match is logged, and each method returns true if anything
 * matched.
 */
package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.util.QLog;

import java.io.File;
import java.util.ArrayList;

public final class b {
    public final Context a_4;

    public b(Context context) {
        this.a_4 = context;
    }

    public static boolean a(String str) {
        boolean z = false;
        for (String str2 : Const.getPaths()) {
            String path = str2 + str;
            if (new File(str2, str).exists()) {
                QLog.v(path + " binary detected!");
                z = true;
            }
        }
        return z;
    }

    public final boolean b(ArrayList arrayList) {
        PackageManager packageManager = this.a_4.getPackageManager();
        boolean z = false;
        for (String str : (ArrayList<String>) arrayList) {
            try {
                // A normal return means the package is installed, while NameNotFoundException
                // means it is not; that exception is swallowed so the loop goes on, and an empty
                // list returns false.
                packageManager.getPackageInfo(str, 0);
                QLog.e(str + " ROOT management app detected!");
                z = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        return z;
    }
}
