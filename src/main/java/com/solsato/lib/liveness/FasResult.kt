package com.solsato.lib.liveness

import com.solsato.enginelib.engine.FASServiceResult
import java.io.File

/**
 * Pairs one engine detection result with the image file saved for it.
 */
data class FasResult(val result: FASServiceResult, val file: File)
