/*
 * Pairs a network ModelItem with a path string in one immutable value.
 */
package com.solsato.lib.common

import com.solsato.lib.network.model.ModelItem

data class AuthMeItem(
    val item: ModelItem,
    val path: String
)
