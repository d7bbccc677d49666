/*
 * Describes one model entry by its group name, optional input shape, download URL, version and
 * model name.
 */
package com.solsato.lib.network.model

class ModelItem (
    val groupName: String,
    val inputShape: List<Int>?,
    val modelUrl: String,
    val version: String,
    val model: String
)
