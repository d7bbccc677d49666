/*
 * Formats versions as name[major] strings; name "ocr" with major 2 gives "ocr[2]".
 */
@file:JvmName("ModelRemoteDataSourceKt")

package com.solsato.lib.model.repository

import com.solsato.enginelib.engine.ModelVersion

internal fun List<ModelVersion>.toModelRequest(): List<String> {
    return this.map { "${it.name}[${it.majorVersion}]" }
}
