/*
 * Builds calling-app info for a provider request from a package name, signing info and origin,
 * passed through unchanged.
 */
package androidx.credentials;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public final class n {
    public static CallingAppInfo a(String packageName,
            SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }
}
