/*
 * Runnable that, depending on a, either hands b and c to a restore-credential controller call or
 * passes the list c, together with the metadata object's own c, to metadata.a.i.
 */
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential

import androidx.credentials.CredentialManagerCallback
import com.google.firebase.crashlytics.internal.metadata.o
import kotlin.jvm.internal.j0

class e(
    val a: Int,
    val b: Any,
    val c: Any,
) : Runnable {
    override fun run() {
        // Only 0 selects the controller branch; every other value is treated as the metadata case.
        when(a) {
            0 -> {
                CredentialProviderGetRestoreCredentialController.k(b as CredentialManagerCallback<*, *>, c as j0<*>)
            }

            else -> {
                run {
                    val metadata = b as o
                    val entries = c as List<*>
                    metadata.a.i(metadata.c, entries)
                }
            }
        }
    }
}
