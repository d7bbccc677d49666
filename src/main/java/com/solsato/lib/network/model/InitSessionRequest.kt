/*
 * Request body holding an optional card type and the list of model entries to initialize.
 */
package com.solsato.lib.network.model

class InitSessionRequest (
    val CardType: String? = null,
    val models: List<ModelItem>,
)
