/*
 * Kind 0 reads m.a and returns null. Kind 1 takes the Method that d.d holds lazily and looks up a
 * four-argument beginTransaction on that method's return type. Kind 2 returns
 * ComposableSingletons$ActionEntryKt.e(), and other kinds return
 * ComposableSingletons$AllWalletsRouteKt.i().
 */
package androidx.compose.runtime.tooling;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.y4;

import com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons$ActionEntryKt;
import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

import java.lang.reflect.Method;

public final class l implements kotlin.jvm.functions.Function0 {
    public final int a;

    public l(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Reading the static field initializes class m if needed; the value is discarded.
                y4 lazyInit = m.a;
                return null;
            case 1:
                Method result = null;
                try {
                    // getValue computes the lazy Method on first use. It may be null, and then the
                    // result stays null.
                    Method method = (Method) ((kotlin.Lazy) androidx.sqlite.db.framework.d.d).getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            // The lookup matches exactly the parameters int,
                            // SQLiteTransactionListener, int, CancellationSignal. The found method
                            // is not made accessible here.
                            result = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Any reflective failure is swallowed, so callers get null and must handle a
                // missing Method.
                return result;
            case 2:
                return ComposableSingletons$ActionEntryKt.e();
            default:
                return ComposableSingletons$AllWalletsRouteKt.i();
        }
    }
}
