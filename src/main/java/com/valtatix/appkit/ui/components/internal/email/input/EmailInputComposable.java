/*
 * Captures a content function and an int of flags, and passes them to
 * EmailInputKt.emailInputContent on each call, along with the composer and changed flags.
 */
package com.valtatix.appkit.ui.components.internal.email.input;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailInputComposable implements Function2 {
    public final Function0 content;
    public final int flags;

    /**
     * The constructor takes flags first, but the call below passes content first, so argument
     * order differs between the two.
     */
    public EmailInputComposable(int flags, Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EmailInputKt.emailInputContent(this.content, this.flags, (Composer) composer, ((Integer) changed).intValue());
    }
}
