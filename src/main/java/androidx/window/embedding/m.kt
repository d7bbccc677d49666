package androidx.window.embedding

import android.content.Context
import android.view.WindowMetrics
import androidx.window.reflection.Predicate2

class m(
    owner: a1,
    @JvmField val a: Context,
) : Predicate2<WindowMetrics> {
    /** Passes [windowMetrics] to [c1.b] and always returns false. */
    override fun test(windowMetrics: WindowMetrics): Boolean {
        // Whatever c1.b yields is ignored, so this predicate never matches.
        c1.b(a, windowMetrics)
        return false
    }
}
