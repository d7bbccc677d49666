/*
 * Suspending read, write and reset of a Boolean; read may return null.
 */
package me.selledex.uc.manager

interface PhotoVerificationSource {
    suspend fun read(): Boolean?
    suspend fun write(value: Boolean)
    suspend fun reset()
}
