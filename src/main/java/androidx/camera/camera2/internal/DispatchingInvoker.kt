/*
 * Acts as a zero-argument function whose body is picked by caseId, and each case casts receiver
 * and argument to the types it needs. Case 0 tests whether a camera supports the stream use cases
 * of a list of surface configs. Case 1 invokes a layout supplier, passes the result through y0 and
 * wraps the packed value. Any other id hands a credential creation failure to the controller's
 * static handler.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

// Shared Function0; caseId selects which captured action runs.
class DispatchingInvoker(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val combination = receiver as r5
                val surfaceConfigs = argument as List<androidx.camera.core.impl.i3>
                val characteristics = combination.m
                // reading the key initializes StreamUseCaseUtil
                StreamUseCaseUtil.streamUseCaseKey
                // Stays false below API 33 or when the camera lists no use cases. Otherwise it is
                // true only if every config's c_3.a is in the camera's set. For example, set {1,
                // 4} with configs {1, 4} gives true, {1, 3} gives false, and an empty config list
                // gives true.
                var supported = false
                if (Build.VERSION.SDK_INT >= 33) {
                    val availableUseCases: LongArray? = characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES)
                    if (availableUseCases != null && availableUseCases.size != 0) {
                        val useCaseSet = HashSet<Long>()
                        for (useCase in availableUseCases) {
                            useCaseSet.add(useCase)
                        }
                        supported = surfaceConfigs.all { useCaseSet.contains(it.c_3.a) }
                    }
                }
                return supported
            }
            1 -> {
                val packed = androidx.compose.ui.unit.m.d(
                    (receiver as androidx.compose.foundation.text.contextmenu.provider.k)
                        .y0((argument as Function0<*>).invoke() as androidx.compose.ui.layout.z)
                )
                return androidx.compose.ui.unit.l(packed)
            }
            else -> return CredentialProviderCreatePublicKeyCredentialController.c(
                receiver as CredentialProviderCreatePublicKeyCredentialController,
                argument as CreateCredentialException
            )
        }
    }
}
