/*
 * Holds a native model handle built from a list of model paths by caller-supplied creator
 * functions, guarded by a lock object shared with the owner. Callers set the paths first; then
 * enable(true) or create() releases any old handle and, while enabled, builds a new one.
 * Subclasses pass model to their native calls.
 */
package com.solsato.enginelib.engine

import android.util.Log
import com.solsato.enginelib.model.EngineReturnCode

open class ModelObject(private val mutex: Any, private var creator: ((String) -> Long)? = null, private var creator2: ((Array<String>) -> Long)? = null) {
    protected var  model: Long = 0
    private var enabled = false
    private var modelPath: List<String> = mutableListOf()

    internal fun getModel(): Long = model

    fun setPath(vararg path: String) {
        setPath(path.toList())
    }

    fun setPath(path: List<String>) {
        modelPath = path
    }

    /**
     * Creators passed here only replace the stored ones. The flag is set and the model rebuilt
     * only when enable is non-null, so enable() with no arguments just reads the flag.
     */
    fun enable(enable: Boolean?=null, creator: ((String) -> Long)? = null, creator2: ((Array<String>) -> Long)?=null): Boolean {
        synchronized(mutex) {
            if (creator != null) {
                this.creator = creator
            }
            if (creator2 != null) {
                this.creator2 = creator2
            }
            if (enable != null) {
                enabled = enable
                create()
            }
        }
        return enabled
    }

    fun create() {
        synchronized(mutex) {
            releaseModel()
            if (enabled) {
                // With exactly one path, creator gets that string; otherwise creator2 gets every
                // path, so setPath("a","b") sends a two-element array.
                model = if (modelPath.size == 1) createModel() else createModel2()
            }
        }
    }

    private fun createModel(): Long {
        val model  = creator?.let {
            it(modelPath[0])
        }
        Log.d("ModelObject", "create model :$modelPath, model = $model")
        return model?:0
    }

    private fun createModel2(): Long {
        val model  = creator2?.let {
            it(modelPath.toTypedArray())
        }

        Log.d("ModelObject", "create model :$modelPath, model = $model")
        return model?:0
    }

    fun releaseModel() {
        if (model != 0L)
            Engine.releaseModel(model)

        model = 0
    }

    protected  fun logAndReturn(tag: String, methodName: String, code: EngineReturnCode): EngineReturnCode {
        if (code != EngineReturnCode.Success)
            Log.e(tag, "$tag $methodName failed: $code")
        return code
    }
}
