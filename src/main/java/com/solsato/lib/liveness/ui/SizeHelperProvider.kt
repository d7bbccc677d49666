/*
 * Creates a new SizeHelperImpl bound to the activity each time it is invoked.
 */
package com.solsato.lib.liveness.ui

import com.solsato.common.SizeHelperImpl

internal class SizeHelperProvider(private val activity: LivenessActivity): () -> SizeHelperImpl {
    override fun invoke(): SizeHelperImpl {
       return SizeHelperImpl(activity)
    }
}
