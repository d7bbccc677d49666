/*
 * Holds two static string-building helpers alongside an RxJava Action whose run passes a fixed
 * message to j1.b.
 */
package androidx.window.layout;

import androidx.compose.foundation.lazy.layout.j1;

import com.ironsource.adqualitysdk.sdk.i.u3d9;

import io.reactivex.functions.Action;

public final class a implements Action {
    /**
     * Appends the class name and then str to the given builder, so any text already in sb stays at
     * the front of the result.
     */
    public static String a(Class type, StringBuilder sb, String str) {
        sb.append(type.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String b(String first, String second, String third) {
        // A fresh StringBuilder is passed between the second and third strings.
        return u3d9.ﾒ(first, second, new StringBuilder(), third);
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        j1.b("Impression store write success");
    }
}
