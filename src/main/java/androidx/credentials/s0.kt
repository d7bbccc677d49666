/*
 * Function0 with four behaviours chosen by a. Values 0 and 1 forward b to static calls, and 2 sets
 * the Boolean state holder b to false and returns Unit. Any other value reads the NFTPet
 * parcelable from a LevelUpDialog's arguments.
 */
package androidx.credentials

import android.os.Build
import android.os.Parcelable
import androidx.camera.camera2.impl.c
import androidx.compose.runtime.h2
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.profile.roo.LevelUpDialog

class s0(
    val b: Any,
    val a: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when(a) {
            0 -> {
                return CredentialProviderFrameworkImpl.d(b as CredentialManagerCallback<*, *>)
            }

            1 -> {
                return ServiceProvider.N(b as ServicesRegistry)
            }

            2 -> {
                val _isInstantMatchReady = b as h2<Boolean>
                _isInstantMatchReady.setValue(false)
                return Unit
            }

            else -> {
                run {
                    val args = (b as LevelUpDialog).requireArguments()
                    // From API 33, c.b reads the pet; below that, the PARAM_PET key is read
                    // directly and a value that is not an NFTPet becomes null.
                    val pet: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        c.b(args) as Parcelable?
                    } else {
                        args.getParcelable<Parcelable>("PARAM_PET") as? NFTPet
                    }
                    // A missing or mistyped pet throws NullPointerException here instead of
                    // returning null.
                    return pet!! as NFTPet
                }
            }
        }
    }
}
