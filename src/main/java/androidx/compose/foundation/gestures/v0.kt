package androidx.compose.foundation.gestures

// b carries a pointer change; a and c carry nothing.
abstract class v0 {
    /**
     * a and c each have one shared instance, held in their companion's a.
     */
    class a : v0() {
        companion object {
            @JvmField
            val a: v0.a = v0.a()
        }
    }

    class b(@JvmField val a: androidx.compose.ui.input.pointer.e0) : v0()

    class c : v0() {
        companion object {
            @JvmField
            val a: v0.c = v0.c()
        }
    }
}
