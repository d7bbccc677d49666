/*
 * Two-argument callback holding two untyped values whose meaning depends on kind. For kind 0 they
 * are a ComposeView and an AccountButtonType passed to AccountButton.a. For any other kind they
 * are a String and a Function0 passed to ScanCodeRouteKt.g. Each call also gets the Composer and
 * the boxed Integer.
 */
package com.valtatix.appkit.ui.components.button.views;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.valtatix.appkit.ui.components.button.AccountButtonType;
import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

public final class AccountButtonViewOrCopyLinkContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Typed Object, so a value that does not match kind is caught only by the cast in invoke, as a
     * ClassCastException.
     */
    public final Object b;
    public final Object c;

    public AccountButtonViewOrCopyLinkContent(int kind, Object owner, Object view) {
        this.kind = kind;
        this.b = owner;
        this.c = view;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                return AccountButton.a((ComposeView) this.b, (AccountButtonType) this.c, composer, (Integer) second);
            default:
                String text = (String) this.b;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.c;
                return ScanCodeRouteKt.g(text, action, (Composer) first, (Integer) second);
        }
    }
}
