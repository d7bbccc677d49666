/*
 * Response model whose result map and vote status are nullable and default to null.
 */
package com.solsato.lib.network.model

internal class RecognitionUploadResponse(
        val result: Map<String, String>? = null,
        val voteStatus: VoteStatus? = null
)
