/*
 * A ModelObject built around a fresh Any(), with an enable flag that starts false; calling
 * enable(null) only reads the flag.
 */
package com.solsato.enginelib.engine

open class NonModelObject : ModelObject(
    Any()
) {
    private var enable: Boolean = false

    fun enable(enable: Boolean? = null): Boolean {
        enable?.let {
            this.enable = it
        }
        return this.enable
    }
}
