/*
 * Starts a new topics request builder. The other method is empty.
 */
package androidx.credentials;

import android.adservices.topics.GetTopicsRequest;

public final class h0 {

    public static void b() {}

    public static GetTopicsRequest.Builder a() {
        return new GetTopicsRequest.Builder();
    }
}
