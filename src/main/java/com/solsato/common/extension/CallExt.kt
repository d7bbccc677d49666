/*
 * Runs a Retrofit call synchronously; a successful non-null body becomes success, and anything
 * else, including thrown I/O errors, becomes a failed Result.
 */
package com.solsato.common.extension

import com.solsato.common.network.HttpErrorException
import retrofit2.Call

inline fun <T> Call<T>.executeCall(): Result<T> =
    runCatching {
        val res = execute()
        val body = res.body()
        if (res.isSuccessful && body != null) {
            body
        } else {
            throw HttpErrorException(res.message(), res.code(), res.errorBody()?.string())
        }
    }
