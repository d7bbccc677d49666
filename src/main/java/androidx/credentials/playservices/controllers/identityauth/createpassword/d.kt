/*
 * Function1 whose integer a selects its behaviour: 0 passes b as the controller and the input as a
 * CreateCredentialException to a static controller call. Any other value treats b as a storage
 * object and the input as a Context. It then builds a migration from that context, the storage's
 * b_3 name and fixed key sets, and returns k0.g applied to it.
 */
package androidx.credentials.playservices.controllers.identityauth.createpassword

import android.content.Context
import androidx.credentials.exceptions.CreateCredentialException
import androidx.datastore.preferences.j
import androidx.media3.extractor.ts.k0
import com.google.firebase.datastorage.e

class d(
    val b: Any,
    val a: Int,
) : Function1<Any, Any?> {
    override fun invoke(input: Any): Any? {
        when(a) {
            0 -> {
                return CredentialProviderCreatePasswordController.h(b as CredentialProviderCreatePasswordController, input as CreateCredentialException)
            }

            else -> {
                // Nothing is cached here: each invoke call on this branch constructs a new
                // migration object.
                run {
                    val storage = b as e
                    val context = input as Context
                    val preferencesName = storage.b_3
                    val keysToMigrate = j.a
                    val shouldRunMigration = androidx.datastore.preferences.i(keysToMigrate, null)
                    val migrate = androidx.datastore.preferences.h(3, null)
                    val migrationKeys = androidx.datastore.migrations.c.a
                    return k0.g(androidx.datastore.migrations.b(context, preferencesName, migrationKeys, shouldRunMigration, migrate))
                }
            }
        }
    }
}
