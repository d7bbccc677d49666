/*
 * Stores the arguments for ContentContainerKt.ContentContainer and forwards them, together with
 * the composer, each time it is invoked; the incoming change int is cast but not passed on.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.i3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Integer titleResId;
    public final Function0 onClick;
    public final long containerColor;
    public final Function2 content;
    public final androidx.compose.runtime.internal.l body;
    /**
     * flags reaches ContentContainer only after its low bit is set, while extraFlags is passed
     * unchanged.
     */
    public final int flags;
    public final int extraFlags;

    public ContentWrapper(Integer titleResId, Function0 onClick, long containerColor, Function2 content,
            androidx.compose.runtime.internal.l body, int flags, int extraFlags) {
        this.titleResId = titleResId;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.content = content;
        this.body = body;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    // Recomposes the container with the captured arguments
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the low bit before i3.b makes flags 6 become 7 and leaves flags 7 as 7, so the
        // value passed in does not depend on the caller's low bit.
        int updatedFlags = i3.b(flags | 1);
        ContentContainerKt.ContentContainer(titleResId, this.onClick, this.containerColor, content, body, composer,
                updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
