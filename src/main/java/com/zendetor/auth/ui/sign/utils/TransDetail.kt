/*
 * Pairs a title with its content and an optional parsed JSON object.
 */
package com.zendetor.auth.ui.sign.utils

import com.google.gson.JsonObject

data class TransDetail(
    var title: String,
    val content: String,
    val deserializeTypedData: JsonObject? = null
)
