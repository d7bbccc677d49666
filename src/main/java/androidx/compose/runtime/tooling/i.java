/*
 * Kind 0 reads j.a and returns null. Kind 1 looks up SQLiteDatabase's non-public getThreadSession
 * method by reflection and makes it accessible. Other kinds return
 * ApproveSessionUseCaseInterface.g().
 */
package androidx.compose.runtime.tooling;

import android.database.sqlite.SQLiteDatabase;

import androidx.compose.runtime.y4;

import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;

import java.lang.reflect.Method;

public final class i implements kotlin.jvm.functions.Function0 {
    public final int a;

    public i(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Reading the static field initializes class j if it has not been initialized yet;
                // the value itself is discarded.
                y4 lazyInit = j.a;
                return null;
            case 1:
                Method result = null;
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    result = method;
                } catch (Throwable ignored) {
                }
                return result;
            default:
                return ApproveSessionUseCaseInterface.g();
        }
    }
}
