/*
 * Loads the engine library and declares the native release of a Long model handle.
 */
package com.solsato.enginelib.engine

class Engine {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun releaseModel(model: Long)
    }
}
