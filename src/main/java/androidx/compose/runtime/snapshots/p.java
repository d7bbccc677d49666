/*
 * Runs two stored functions on the same argument, first then second. It discards their results and
 * returns Unit.
 */
package androidx.compose.runtime.snapshots;

public final class p implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 a;
    public final kotlin.jvm.functions.Function1 b;

    public p(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the first function throws, the second one is not run.
        this.a.invoke(obj);
        this.b.invoke(obj);
        return kotlin.Unit.INSTANCE;
    }
}
