/*
 * Carries an error's numeric code and non-null message text.
 */
package com.solsato.lib.model.network

data class ApiError(
    val code: Int,
    val message:String
)
