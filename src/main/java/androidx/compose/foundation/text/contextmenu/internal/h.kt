/*
 * Bundles three no-argument callbacks chosen by kind. Kind 0 is the capture step that c and d hand
 * to controller.e.d. Kinds 1 and 2 forward their two captured values to static methods on the disk
 * cache store class and on HandleInvocationsFromAdViewer.
 */
package androidx.compose.foundation.text.contextmenu.internal

import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import kotlin.jvm.internal.Ref

class h(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    // kind selects which of the bundled callbacks runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                return Unit
            }
            1 -> return `DiskCachesStoreFactory$diskCachesStore$2$1`.e(
                first as `DiskCachesStoreFactory$diskCachesStore$2$1`?,
                second as DiskCachesStoreFactory?,
            )
            else -> {
                val handler = first as HandleInvocationsFromAdViewer?
                return HandleInvocationsFromAdViewer.l(second as AdObject?, handler)
            }
        }
    }
}
