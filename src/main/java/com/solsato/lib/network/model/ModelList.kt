/*
 * Model entries, a manual-upload flag, a fraud retry count defaulting to 0 and a fraud timeout
 * defaulting to 3.
 */
package com.solsato.lib.network.model

class ModelList(
    val models: List<ModelItem>,
    val enableManualUpload: Boolean,
    val fraudRetryTimes: Int = 0,
    val fraudTimeout: Int = 3,
)
