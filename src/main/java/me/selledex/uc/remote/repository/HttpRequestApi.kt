/*
 * Declares suspending requests: a GET by URL, and a POST by category, slug, optional action and
 * optional params, each returning a Result.
 */
package me.selledex.uc.remote.repository

interface HttpRequestApi {
    suspend fun getRequest(url: String): Result<Any?>
    suspend fun postRequest(
        category: String,
        slug: String,
        action: String?,
        params: Map<String, Any>?
    ): Result<Any?>
}
