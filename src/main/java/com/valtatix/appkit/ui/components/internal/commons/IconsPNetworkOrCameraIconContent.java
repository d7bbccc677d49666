/*
 * The kind chooses one of three bodies. Kind 0 forwards a Composer and an Integer to
 * ComposableSingletons$IconsKt.p, and kind 1 returns FoundationNetworkModuleKt.d for a Koin Scope
 * and ParametersHolder. Any other value draws a fixed camera-switch resource icon.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import com.valtatix.foundation.di.FoundationNetworkModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IconsPNetworkOrCameraIconContent implements Function2 {
    // Picks which of the three bodies this instance runs.
    public final int kind;

    public IconsPNetworkOrCameraIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$IconsKt.p((Composer) p1, (Integer) p2);
            case 1:
                return FoundationNetworkModuleKt.d((Scope) p1, (ParametersHolder) p2);
            default:
                Composer composer = (Composer) p1;
                // Unboxing here throws NullPointerException on a null p2; case 0 passes p2 on
                // still boxed.
                int intValue = (Integer) p2;
                // The camera switch icon, 24dp and white; ResourceIcon skips drawing when nothing
                // changed.
                IconsKt.ResourceIcon(me.selledex.uc.R.drawable.ic_news_feed_editor_camera_switch, 24, 0xFFFFFFFF, composer, intValue);
                // This branch returns Unit rather than any value from ResourceIcon.
                return Unit.INSTANCE;
        }
    }
}
