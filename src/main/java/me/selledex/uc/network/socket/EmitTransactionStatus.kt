/*
 * Passes a socket transaction status to collectors by emitting it into _transactionStatusFlow.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.model.SocketTransactionStatus

private suspend fun SocketManager.emitTransactionStatus(transactionStatus: SocketTransactionStatus) {
    _transactionStatusFlow.emit(value = transactionStatus)
}
