package androidx.window.embedding

import android.content.Context
import android.view.WindowMetrics

class r(
    owner: c1,
    @JvmField val a: Context,
) : Function1<WindowMetrics, Boolean> {
    /** Passes [windowMetrics] to [c1.b] and always returns false. */
    override fun invoke(windowMetrics: WindowMetrics): Boolean {
        // Whatever c1.b yields is ignored, so this function always reports no match.
        c1.b(a, windowMetrics)
        return false
    }
}
