/*
 * Bundles two no-argument callbacks chosen by kind. Kind 0 produces context menu data for a j
 * controller and a k provider. Any other kind forwards a credential controller and a JSONException
 * to that controller's static s method and returns the result.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.text.contextmenu.provider.k
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import kotlin.jvm.internal.Ref
import org.json.JSONException

class c(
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
                val updater = controller.f_3
                val dataBuilder = f(contextMenuProvider, 0)
                val result = Ref.ObjectRef<Any?>()
                // The h callback stores the output of f, which calls the provider's O(), into
                // result. It is passed to e.d together with the "dataBuilder" key and f_3.
                controller.e.d("dataBuilder", updater, h(0, result, dataBuilder))
                // If e.d returns without running the callback, or O() gave null, the element is
                // null here and this throws an unset-lateinit error.
                val contextMenuData = result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return contextMenuData as androidx.compose.foundation.text.contextmenu.data.d
            }
            else -> return CredentialProviderCreatePublicKeyCredentialController.s(
                first as CredentialProviderCreatePublicKeyCredentialController?,
                second as JSONException?,
            )
        }
    }
}
