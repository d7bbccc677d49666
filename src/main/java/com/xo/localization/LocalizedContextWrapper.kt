/*
 * Sends every resource lookup from this context through a LocalizedResources, which is built once
 * from the base context's resources on first use.
 */
package com.xo.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

/**
 * A ContextWrapper that provides LocalizedResources via lazy initialization.
 */

class LocalizedContextWrapper(base: Context) : ContextWrapper(base) {

    private val localizedResources: LocalizedResources by lazy {
        LocalizedResources(superGetResources())
    }

    override fun getResources(): Resources = localizedResources

    /**
     * Reaches the inherited getResources, because calling getResources inside the lazy initializer
     * would re-enter the unfinished lazy value.
     */
    private fun superGetResources(): Resources = super.getResources()
}
