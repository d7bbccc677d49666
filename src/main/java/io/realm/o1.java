/*
 * Holds a single static method b that takes no arguments and has an empty body, so calling it has
 * no effect.
 */
package io.realm;

public final class o1 {
    public static void b() {
    }
}
