/*
 * Function0 with two branches: tag 0 opens a new BaseInputConnection on the i2 session's view a,
 * and any other tag returns km.i for the captured km.
 */
package io.realm;

import android.view.inputmethod.BaseInputConnection;

import com.inmobi.media.km;

import kotlin.jvm.functions.Function0;

public final class h2 implements Function0 {
    public final int a;
    public final Object b;

    public h2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                i2 session = (i2) this.b;
                // The false argument is BaseInputConnection's fullEditor flag, so this connection
                // is not a full editor.
                return new BaseInputConnection(session.a, false);
            default:
                return km.i((km) this.b);
        }
    }
}
