/*
 * Pairs a liveness engine result with an optional Uri of the passed file.
 */
package com.solsato.lib.liveness

import android.net.Uri
import com.solsato.enginelib.engine.FASServiceResult

data class FasRunResult(
    val result: FASServiceResult,
    val passedFile: Uri?
)
