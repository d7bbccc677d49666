/*
 * A callback whose kind picks the branch. Kind 0 casts its argument to a placement scope, uses
 * nothing from it and returns Unit. Any other kind passes a map entry to the storage-module helper
 * and returns that result.
 */
package androidx.compose.foundation.layout;

import com.valtatix.android.internal.common.di.BaseStorageModuleKt$baseStorageModule$1$2$1;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b1 implements Function1 {
    public final int a;

    public b1(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                return Unit.INSTANCE;
            default:
                // An argument that is not a Map.Entry throws ClassCastException here.
                return BaseStorageModuleKt$baseStorageModule$1$2$1.a((Map.Entry) p1);
        }
    }
}
