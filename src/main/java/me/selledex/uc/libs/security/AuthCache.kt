package me.selledex.uc.libs.security

internal interface AuthCache {
    fun clear()
    /**
     * The result is typed Any?, so callers must check its type before use.
     */
    suspend fun load(): Any?
}
