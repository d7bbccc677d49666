/*
 * Wraps the list of model entries returned by a version check.
 */
package com.solsato.lib.model.network

data class ModelsResponse(
    val models: List<ModelResponse>
)
