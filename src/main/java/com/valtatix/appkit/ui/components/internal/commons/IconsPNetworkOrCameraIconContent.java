package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.foundation.layout.e3;
import androidx.compose.material.n2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.k1;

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
        // kind 0 expects a Composer and an Integer, and 1 expects a Scope and a ParametersHolder.
        // Any other value draws the camera switch icon.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$IconsKt.p((Composer) p1, (Integer) p2);
            case 1:
                return FoundationNetworkModuleKt.d((Scope) p1, (ParametersHolder) p2);
            default:
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Passes bit 0 of intValue and whether its low two bits differ from 2. For
                // example, intValue 2 gives 0 and false.
                if (composer.F(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.h modifier = e3.h(androidx.compose.ui.h.a.a, 24);
                    androidx.compose.ui.graphics.painter.c painter = androidx.compose.ui.res.c.a(me.selledex.uc.R.drawable.ic_news_feed_editor_camera_switch, composer, 6);
                    long color = k1.c;
                    n2.a(painter, null, modifier, color, composer, androidx.compose.ui.graphics.painter.c.$stable | 0xdb0, 0);
                } else {
                    // When F returns false, nothing is drawn and the rest of the group is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
