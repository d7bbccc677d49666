package com.solsato.common.network

/**
 * This exception is thrown from [executeCall] when the response is not successful or has no body.
 * The error body is not parsed; parse it within your own class.
 */
class HttpErrorException(message: String, val code: Int, val errorBody: String? = null) :
    Exception(message)
