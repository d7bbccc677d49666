/*
 * Pairs a window insets listener that forwards to AuthmeActivityBase.applyInsets with two static
 * helpers. One adds two offsets to a zzln.zzA result, and the other builds a message and logs it
 * through zzeh.zzc under a tag.
 */
package com.solsato.lib.ui.common;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.ads.zzeh;
import com.google.android.recaptcha.internal.zzln;

public final class BaseInsetsListener implements OnApplyWindowInsetsListener {
    public static int computeSize(int size, int i, int i_welcome_bar_image_padding) {
        return zzln.zzA(size) + i + i_welcome_bar_image_padding;
    }

    /**
     * The builder is changed in place, so any text it already held becomes part of the logged
     * message.
     */
    public static void appendAndLog(StringBuilder sb, String str, int value, String tag) {
        sb.append(str);
        sb.append(value);
        zzeh.zzc(tag, sb.toString());
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AuthmeActivityBase.applyInsets(view, insets);
    }
}
