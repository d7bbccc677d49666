/*
 * Suspends until the manager's awaitConnection returns, yielding its result.
 */
package me.selledex.uc.network.socket

suspend inline fun SyncCoroutine(manager: SocketManagerImpl) = manager.awaitConnection()
