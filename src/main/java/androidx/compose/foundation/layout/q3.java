package androidx.compose.foundation.layout;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Registers one more inset user on a view and returns the DisposableEffectResult tied to it.
 */
public final class q3 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public q3(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        WindowInsetsHolder insets = (WindowInsetsHolder) this.b;
        View view = (View) this.c;
        DisposableEffectScope effectScope = (DisposableEffectScope) p1;
        // the first user attaches the listener to the view; later users only add to the count
        insets.incrementAccessors(view);
        return (DisposableEffectResult) () -> insets.decrementAccessors(view);
    }
}
