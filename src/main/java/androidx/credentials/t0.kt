/*
 * Function0 with four behaviours chosen by a_4. Values 0 and 1 forward b to static calls, and 2
 * reads the PetConsumables argument of a LevelUpDialog. Any other value tears down the scope b. It
 * logs the scope id, runs each callback in h_3 with the scope and clears the list. Then it sets
 * j_3 to true, nulls g and clears and nulls i. Finally it asks every e instance in the registry to
 * drop the scope and removes its id from registry.c.
 */
package androidx.credentials

import android.os.Build
import android.os.Parcelable
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.module.profile.roo.LevelUpDialog
import me.selledex.uc.module.profile.roo.PetConsumablesArgs

class t0(
    val b: Any,
    val a_4: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when(a_4) {
            0 -> {
                return CredentialProviderFrameworkImpl.e(b as CredentialManagerCallback<*, *>)
            }

            1 -> {
                return ServiceProvider.s0(b as ServicesRegistry)
            }

            2 -> {
                val args = (b as LevelUpDialog).requireArguments()
                // As with the pet case, below API 33 a stored value of the wrong type becomes
                // null, and the !! below then throws NullPointerException.
                val consumables: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    PetConsumablesArgs.getConsumables(args) as Parcelable?
                } else {
                    args.getParcelable<Parcelable>("PARAM_CONSUMABLES") as? PetConsumables
                }
                return consumables!! as PetConsumables
            }

            else -> {
                run {
                    val scope = b as org.koin.core.scope.a
                    val koin = scope.e_3
                    koin.a_4.a("|- (-) Scope - id:'" + scope.b_3 + "'")
                    // Callbacks run before h_3 is cleared and before j_3 is set, so each callback
                    // still sees the scope's state from before teardown.
                    scope.h_3.forEach {
                        it.a(scope)
                    }
                    val callbacks = scope.h_3
                    callbacks.clear()
                    scope.j_3 = true
                    scope.g = null
                    val tl = scope.i
                    tl?.let { it.get()?.clear() }
                    scope.i = null
                    val registry = koin.c
                    val scopeId = scope.b_3
                    val registryKoin = registry.a
                    // The values are copied into an array, so the loop below works on a snapshot
                    // of the instances taken at this point.
                    val allInstances = registryKoin.d.b.values.toTypedArray()
                    val factories = ArrayList<org.koin.core.instance.e<*>>()
                    for (instance in allInstances) {
                        (instance as? org.koin.core.instance.e<*>)?.let { factory -> factories.add(factory) }
                    }
                    val iterator = factories.iterator()
                    // Each e instance drops what it holds for this scope before the scope id is
                    // removed from registry.c.
                    while (iterator.hasNext()) {
                        iterator.next().drop(scope)
                    }
                    registry.c.remove(scopeId)
                    return Unit
                }
            }
        }
    }
}
