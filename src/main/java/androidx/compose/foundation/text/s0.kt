/*
 * Composable body of a text field. It measures the field with an i1 policy built from the field
 * state, callback, input value, u5, density and an integer, then emits the handles through m1.
 * Values are read from the fields captured at construction, so a new instance is needed whenever
 * any of them changes.
 */
package androidx.compose.foundation.text

class s0(
    @JvmField val a_4: androidx.compose.foundation.text.selection.e3,
    @JvmField val b: q2,
    @JvmField val c: Boolean,
    @JvmField val d: (u5) -> Unit,
    @JvmField val e: androidx.compose.ui.text.input.i0,
    @JvmField val f: u5,
    @JvmField val g_3: androidx.compose.ui.unit.d,
    @JvmField val h_3: Int,
) : (androidx.compose.runtime.q, Int) -> Unit {

    // Emits the layout node, then the selection and cursor handles.
    override fun invoke(composer: androidx.compose.runtime.q, changed: Int) {
        // When the changed bits show nothing new and the composer allows skipping, the whole body
        // is skipped through m() in the else branch.
        if (composer.F(changed and 1, (changed and 3) != 2)) {
            val textFieldState = b
            val measurePolicy = i1(textFieldState, d, e, f, g_3, h_3)
            val compositeKeyHash = composer.d().hashCode()
            val localMap = composer.f()
            val modifier = androidx.compose.ui.g.c(composer, androidx.compose.ui.h.a.a)
            val nodeConstructor = androidx.compose.ui.node.g.a.b_3
            // A null B() aborts composition with a NullPointerException after k.d() runs.
            if (composer.B() == null) {
                androidx.compose.runtime.k.d()
                throw NullPointerException()
            }
            composer.l()
            // z() picks between creating a fresh node from nodeConstructor and reusing the
            // existing one. The setters below then run on whichever node is current before i()
            // closes it.
            if (composer.z()) composer.S(nodeConstructor) else composer.g()
            androidx.compose.foundation.pager.v0.c(composer, measurePolicy, androidx.compose.ui.node.g.a.f_3)
            androidx.compose.foundation.pager.v0.c(composer, localMap, androidx.compose.ui.node.g.a.e_3)
            androidx.compose.foundation.pager.v0.c(composer, compositeKeyHash, androidx.compose.ui.node.g.a.g_3)
            androidx.compose.foundation.pager.v0.b(composer, androidx.compose.ui.node.g.a.h)
            androidx.compose.foundation.pager.v0.c(composer, modifier, androidx.compose.ui.node.g.a.d_3)
            composer.i()
            val enabled = c
            // The selection handles get true only when the state's a() is not None, its
            // coordinates exist and report o(), and the field is enabled. Any of these failing
            // gives false.
            val showHandle = if (textFieldState.a() != t1.None && textFieldState.c() != null) {
                val layoutCoordinates = textFieldState.c()!!
                layoutCoordinates.o() && enabled
            } else false
            val selectionRegistrar = a_4
            m1.c(selectionRegistrar, showHandle, composer, 0)
            if (textFieldState.a() == t1.Cursor && enabled) {
                // Each branch opens and closes its own keyed group, so composition can tell the
                // cursor branch from the empty one when the state switches.
                composer.s(-714666198)
                m1.d(selectionRegistrar, composer, 0)
                composer.p()
            } else {
                composer.s(-714589318)
                composer.p()
            }
        } else composer.m()
    }
}
