package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraActivityContentLambda implements Function2 {
    public final AuraActivity activity;

    public AuraActivityContentLambda(AuraActivity auraActivity, int $default) {
        this.activity = auraActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        int $changed = AuraActivity.DEFAULT_VALUE;
        // The constructor's $default is not stored, so Content always receives i3.b(1).
        int i = i3.b(1);
        activity.Content(composer, i);
        return Unit.INSTANCE;
    }
}
