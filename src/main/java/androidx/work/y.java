/*
 * Logging facade with a lazily created shared default and a tag formatter. e() builds the default
 * under a lock on a, as a subclass whose threshold c gates each call to android.util.Log. The
 * abstract methods map to debug (a, b), error (c, d), info (f) and warning (h), compared against
 * Log priorities DEBUG 3, INFO 4, WARN 5 and ERROR 6; the default threshold 3 lets all four levels
 * through.
 */
package androidx.work;

import android.util.Log;

public abstract class y {
    /**
     * Volatile so a reader sees a fully published instance; e() writes it only while holding the
     * lock.
     */
    public static volatile a b;
    /**
     * Lock object guarding creation of the default logger.
     */
    public static final Object a = new Object();

    /**
     * Every call takes the lock, even after creation; the first caller creates a logger with
     * threshold 3 and later callers get that same instance unless b is reassigned.
     */
    public static y e() {
        a instance;
        synchronized (a) {
            if (b == null) {
                b = new a(3);
            }
            instance = b;
        }
        return instance;
    }

    // Prefixes the tag with "WM-", keeping at most 20 characters of it.
    public static String g(String tag) {
        // Example: a 25-character tag becomes WM- plus its first 20 characters (23 in total); a
        // 20-character tag survives whole; a 7-character tag is appended unchanged; a null tag
        // throws NullPointerException.
        int length = tag.length();
        // The 23 given to d.b equals the longest possible result: 3 prefix characters plus 20 tag
        // characters.
        StringBuilder builder = androidx.camera.core.processing.util.d.b(23, "WM-");
        if (length >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public abstract void a(String tag, String message);

    public abstract void b(String tag, String message, Throwable throwable);

    public abstract void c(String tag, String message);

    public abstract void d(String tag, String message, Throwable throwable);

    public abstract void f(String tag, String message);

    public abstract void h(String tag, String message);

    public static final class a extends y {
        /**
         * Lowest Log priority that is written: a call goes through when c is at or below that
         * method's level, so a higher c silences more.
         */
        public final int c;

        public a(int level) {
            this.c = level;
        }

        @Override // androidx.work.y
        public final void a(String tag, String message) {
            // Debug output needs c at most 3; with c = 4 the call is dropped.
            if (this.c <= 3) {
                Log.d(tag, message);
            }
        }

        @Override // androidx.work.y
        public final void b(String tag, String message, Throwable throwable) {
            // Same threshold as a, but the throwable is passed to Log so its stack trace is
            // written too.
            if (this.c <= 3) {
                Log.d(tag, message, throwable);
            }
        }

        @Override // androidx.work.y
        public final void c(String tag, String message) {
            // Error output passes for any c up to 6, so only a threshold above 6 silences it.
            if (this.c <= 6) {
                Log.e(tag, message);
            }
        }

        @Override // androidx.work.y
        public final void d(String tag, String message, Throwable throwable) {
            if (this.c <= 6) {
                Log.e(tag, message, throwable);
            }
        }

        @Override // androidx.work.y
        public final void f(String tag, String message) {
            // Info needs c at most 4; with c = 5 only warnings and errors remain.
            if (this.c <= 4) {
                Log.i(tag, message);
            }
        }

        @Override // androidx.work.y
        public final void h(String tag, String message) {
            // Warnings need c at most 5.
            if (this.c <= 5) {
                Log.w(tag, message);
            }
        }
    }
}
