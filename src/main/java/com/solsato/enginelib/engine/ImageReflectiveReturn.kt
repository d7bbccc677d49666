/*
 * Pairs an ImageReflectiveResult with a ProcTime, both default-constructed when omitted.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class ImageReflectiveReturn(var result: ImageReflectiveResult = ImageReflectiveResult(),
                               var procTime: ProcTime = ProcTime())
