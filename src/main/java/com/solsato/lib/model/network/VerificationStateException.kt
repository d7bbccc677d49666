/*
 * Exception whose message is apiError's message, or responseError when apiError or that message is
 * null.
 */
package com.solsato.lib.model.network

class VerificationStateException(val apiError: ApiError?, val responseError: String?) :
    Exception(apiError?.message ?: responseError)
