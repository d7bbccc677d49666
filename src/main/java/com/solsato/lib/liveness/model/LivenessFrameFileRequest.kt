package com.solsato.lib.liveness.model

import java.io.File

/**
 * The liveness frame file request
 */
data class LivenessFrameFileRequest(
    val id: String,
    val data: File,
    val index: Int
)
