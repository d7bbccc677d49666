/*
 * Runnable that either passes a CreateCredentialException to a static controller call when a is 0
 * or, for any other a, reports that operation b's transition has completed and then calls
 * operation.c with the effect c.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword

import android.util.Log
import androidx.credentials.exceptions.CreateCredentialException
import androidx.fragment.app.d1
import androidx.fragment.app.j0

class i(
    val a: Int,
    val b: Any,
    val c: Any,
) : Runnable {
    override fun run() {
        when(a) {
            0 -> {
                CredentialProviderCreatePasswordController.i(b as CredentialProviderCreatePasswordController, c as CreateCredentialException)
            }

            else -> {
                run {
                    val operation = b as d1.c
                    val effect = c as androidx.fragment.app.f.g
                    // The log line is written only when j0.M(2) returns true; operation.c runs in
                    // either case.
                    if (j0.M(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
                    }
                    operation.c(effect)
                }
            }
        }
    }
}
