/*
 * Adds an HTTP basic Authorization header, encoded once from user and password, to each request,
 * replacing any header of that name.
 */
package com.zendetor.base.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/** Signs every request with HTTP basic auth. */
class BasicAuthInterceptor(user: String, password: String) : Interceptor {
    private val credentials = Credentials.basic(user, password)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build())
}
