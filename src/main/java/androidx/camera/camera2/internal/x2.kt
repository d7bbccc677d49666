/*
 * Runs one of three actions picked by a, casting b and c to the types that action expects. Case 0
 * reads camera ids, builds one entry per id, and reports either the list or a wrapped failure to
 * the source and then the completer. Case 1 passes a controller and its exception to a static
 * method.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.util.Log
import android.view.WindowInsets
import androidx.camera.core.u
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import com.inmobi.media.R5

/**
 * The fields are fixed at construction. If a does not match the runtime types of b and c, run
 * throws ClassCastException.
 */
class x2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (this.a) {
            0 -> {
                val presenceSource = this.b as y2
                @Suppress("UNCHECKED_CAST")
                val completer = this.c as androidx.concurrent.futures.b.a<Any?>
                try {
                    val cameraIds = presenceSource.f.c()
                    // Entries keep the order of the ids.
                    val cameras = ArrayList<u>(cameraIds.size)
                    for (cameraId in cameraIds) {
                        val identifiers = androidx.media3.extractor.ts.k0.j(cameraId)
                        cameras.add(u(identifiers, null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + cameras.joinToString())
                    // On success and on failure, the source gets exactly one non-null argument of
                    // the list and the error before the completer is settled.
                    presenceSource.f(cameras, null)
                    completer.b(cameras)
                } catch (e: androidx.camera.camera2.internal.compat.c) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val error = androidx.camera.core.y(e)
                    presenceSource.f(null, error)
                    completer.d(error)
                }
            }
            1 -> {
                CredentialProviderCreatePasswordController.d(
                    this.b as CredentialProviderCreatePasswordController,
                    this.c as CreateCredentialException
                )
            }
            else -> {
                // Every value of a other than 0 and 1 comes here, including negative values.
                R5.b(this.b as WindowInsets, this.c as Context)
            }
        }
    }
}
