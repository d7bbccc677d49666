/*
 * Carries an HTTP status code and optional error body text alongside the message.
 */
package com.solsato.lib.network

class HttpErrorException(
    message: String,
    val code: Int,
    val errorBody: String? = null
) : Exception(message)
