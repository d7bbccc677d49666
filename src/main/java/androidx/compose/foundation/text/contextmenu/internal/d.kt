/*
 * Bundles five no-argument callbacks chosen by kind. Kind 0 produces a context menu positioner for
 * a j controller in the same way c produces menu data: the value from g(0, controller, provider)
 * is run through controller.e.d under the "positioner" key, with an h callback that captures its
 * output. Kinds 1 to 4 only cast their two captured values and forward them to static methods on
 * the credential, disk cache store, Sn and ad invocation classes, returning whatever those return.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.view.View
import androidx.compose.foundation.text.contextmenu.provider.k
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`
import com.inmobi.media.Rn
import com.inmobi.media.Sn
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import kotlin.jvm.internal.Ref

class d(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    // kind selects which of the bundled callbacks runs
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = first as j
                val contextMenuProvider = second as k
                val actionModeCallbacks = controller.g
                val positionerBuilder = g(0, controller, contextMenuProvider)
                val result = Ref.ObjectRef<Any?>()
                controller.e.d("positioner", actionModeCallbacks, h(0, result, positionerBuilder))
                // Throws when the captured element is still null after e.d returns, so kind 0
                // never returns null.
                val contextMenuPositioner = result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return contextMenuPositioner as androidx.compose.ui.geometry.c
            }
            1 -> return CredentialProviderCreatePublicKeyCredentialController.i(
                first as CredentialProviderCreatePublicKeyCredentialController?,
                second as Throwable?,
            )
            2 -> return `DiskCachesStoreFactory$diskCachesStore$2$1`.c(
                first as `DiskCachesStoreFactory$diskCachesStore$2$1`?,
                second as DiskCachesStoreFactory?,
            )
            3 -> return Sn.a(first as View?, second as Rn?)
            else -> {
                // The argument order is swapped here: the second captured value goes first to k,
                // and the handler goes second.
                val handler = first as HandleInvocationsFromAdViewer?
                return HandleInvocationsFromAdViewer.k(second as AdObject?, handler)
            }
        }
    }
}
