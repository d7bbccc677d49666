package me.selledex.uc.libs.security

internal interface AuthIdentityReader {
    /**
     * Null means no usable identity, and callers must handle that.
     */
    suspend fun current(): AuthIdentity?
}
