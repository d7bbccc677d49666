/*
 * Turns each model version into one request string, keeping list order.
 */
@file:JvmName("ModelRemoteDataSourceKt")

package com.solsato.lib.model.repository

import com.solsato.enginelib.engine.ModelVersion

internal fun List<ModelVersion>.toModelRequest(): List<String> {
    // For example, name "ocr" with majorVersion 3 gives "ocr[3]".
    return map { "${it.name}[${it.majorVersion}]" }
}
