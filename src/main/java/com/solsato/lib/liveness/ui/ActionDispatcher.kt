/*
 * Bundles several unrelated zero-argument actions behind one function type, picking which one runs
 * from the integer kind given at construction.
 */
package com.solsato.lib.liveness.ui

import com.google.firebase.sessions.f1
import com.inmobi.media.Qd
import com.valtatix.appkit.ui.components.internal.commons.inputs.d
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

/**
 * The target is cast to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when invoked; any kind outside 0 to 4 falls to the last branch.
 */
class ActionDispatcher(val target: Any, val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> LivenessActivity.handleUploadFailed(target as LivenessActivity)
        1 -> (target as f1).next().toString()
        2 -> Qd.a(target as Qd)
        3 -> d(target as () -> Any?)
        4 -> AndroidMediationRepository.a(target as AndroidMediationRepository)
        else -> ServiceProvider.g1(target as ServicesRegistry)
    }
}
