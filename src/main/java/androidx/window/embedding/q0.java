/*
 * Reports, as a boxed Boolean, whether d0 has a public zero-argument method named a that passes
 * the u0.a check and returns String; reflection failures are rethrown unchecked.
 */
package androidx.window.embedding;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class q0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // A null parameter-type array is treated as empty, so only the zero-argument overload
            // can match.
            Method method = d0.class.getMethod("a", null);
            if (u0.a(method) && method.getReturnType().equals(String.class)) {
                return true;
            }
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
