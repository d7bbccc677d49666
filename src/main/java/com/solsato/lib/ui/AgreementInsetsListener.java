/*
 * Handles window insets for a view by forwarding the view and the insets to
 * AgreementActivity.applyInsets and returning its result unchanged.
 */
package com.solsato.lib.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AgreementInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AgreementActivity.applyInsets(view, insets);
    }
}
