/*
 * Function whose tag a picks an action on b and the argument. Tag 0 runs b3.c on an offset and
 * rewraps the packed result, tags 1 and 2 pass the argument with b to static calls, and any other
 * tag pushes a string into the fragment's view-model inputs.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.gestures

import com.valtatix.appkit.client.AppKit
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.engine.domain.SignEngine
import me.selledex.uc.module.notificationlist.normal.NotificationListNormalFragment

class v2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> {
                val detector = b as b3
                val offset = o as androidx.compose.ui.geometry.b
                // Calls c with the detector's own k_3 and j around the offset's packed value a.
                val result = detector.c(detector.k_3, offset.a, detector.j)
                return androidx.compose.ui.geometry.b(result)
            }
            1 -> {
                return AppKit.a(o as String, b as Function1<Any?, Unit>)
            }
            2 -> {
                return SignEngine.t(b as SignEngine, o as Topic)
            }
            else -> {
                val fragment = b as NotificationListNormalFragment
                val text = o as String
                fragment.viewModel().inputs().accept(text)
                return Unit
            }
        }
    }
}
