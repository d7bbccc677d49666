package androidx.compose.ui.platform;

import com.google.common.collect.u;

public final class a2 implements androidx.media3.extractor.q {
    @Override
    public androidx.media3.extractor.m[] d() {
        // A fresh adjuster is made on each call, so extractors returned by separate calls share no
        // timing state.
        androidx.media3.common.util.p0 timestampAdjuster = new androidx.media3.common.util.p0(0L);
        u.b ignored = u.b;
        // Always returns exactly one extractor.
        return new androidx.media3.extractor.m[]{new androidx.media3.extractor.ts.i0(1, androidx.media3.extractor.text.q.a.a, timestampAdjuster, new androidx.media3.extractor.ts.i(com.google.common.collect.k0.e))};
    }

    public static int b(int i, int i2, int i3, int i4) {
        // i4 is added after the call, so it never goes into o.h.
        return org.spongycastle.crypto.digests.o.h(i + i2, i3) + i4;
    }

    public static String c(String str, String str2) {
        // Concatenates the two strings. ("a", "b") gives "ab".
        return new StringBuilder(str).append(str2).toString();
    }
}
