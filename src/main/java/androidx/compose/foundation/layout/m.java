/*
 * A callback whose kind picks the branch. Kind 0 casts its argument to a placement scope, ignores
 * it and returns Unit. Any other kind returns the native library extractor's check on a zip entry.
 */
package androidx.compose.foundation.layout;

import com.solsato.enginelib.engine.NativeLibraryExtractor;

import java.util.zip.ZipEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m implements Function1 {
    public final int a;

    public m(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                return Unit.INSTANCE;
            default:
                return NativeLibraryExtractor.isNativeLibraryEntry((ZipEntry) p1);
        }
    }
}
