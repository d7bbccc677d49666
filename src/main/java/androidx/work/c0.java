/*
 * Closed set of result states: a failure carrying its cause, in progress and success, each
 * printing a fixed label. Shared success and in-progress instances live as interface constants; f0
 * reports success through the constant a rather than allocating.
 */
package androidx.work;

public interface c0 {

    abstract class a {

        public static final class a_2 extends a {
            public final Throwable a;

            public a_2(Throwable cause) {
                this.a = cause;
            }

            @Override
            public final String toString() {
                // The label embeds getMessage(), so a cause without a message prints as FAILURE
                // (null).
                return "FAILURE (" + this.a.getMessage() + ")";
            }
        }

        public static final class b extends a {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class c extends a {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    }

    a.c a = new a.c();

    a.b b = new a.b();
}
