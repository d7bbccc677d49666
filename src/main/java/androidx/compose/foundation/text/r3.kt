/*
 * Handles key events for a text field: on a qualifying D-pad device the direction keys move focus
 * through a and the center key shows b's soft keyboard. Every other event returns false and stays
 * unconsumed.
 */
package androidx.compose.foundation.text

class r3(@JvmField val a: androidx.compose.ui.focus.o, @JvmField val b: q2) : (androidx.compose.ui.input.key.c) -> Boolean {

    // D-pad key codes 19..22 move focus; 23 (center) shows the soft keyboard.
    override fun invoke(event: androidx.compose.ui.input.key.c): Boolean {
        val nativeKeyEvent = event.a
        val device = nativeKeyEvent.device
        // Events are handled only when the device supports source 513, is non-virtual or sends
        // source 33554433, d.d returns 2, and the source is not 257.
        if (device != null && device.supportsSource(513) &&
            (!device.isVirtual || nativeKeyEvent.source == 33554433) &&
            androidx.compose.ui.input.key.d.d(nativeKeyEvent) == 2 && nativeKeyEvent.source != 257
        ) {
            if (s3.a(19, nativeKeyEvent)) {
                return a.n(5)
            } else if (s3.a(20, nativeKeyEvent)) {
                return a.n(6)
            } else if (s3.a(21, nativeKeyEvent)) {
                return a.n(3)
            } else if (s3.a(22, nativeKeyEvent)) {
                return a.n(4)
            } else if (s3.a(23, nativeKeyEvent)) {
                // c may be null, in which case nothing is shown but the event is still reported as
                // consumed.
                b.c?.show()
                return true
            }
        }
        return false
    }
}
