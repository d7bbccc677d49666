/*
 * Function that steps one level up a ViewParent chain; b holds a shared reusable instance.
 */
package androidx.core.view

import android.view.ViewParent

class p1 : Function1<ViewParent, ViewParent?> {
    override fun invoke(v: ViewParent): ViewParent? {
        return v.parent
    }

    companion object {
        @JvmField
        val b = p1()
    }
}
