// Stand-in for the Particle Network SDK (network.particle:*, not served): a way of connecting a wallet,
// and of having the connected wallet sign (messages, typed data, transactions as hex-encoded JSON).
package com.connect.common

interface IConnectAdapter {
    fun connect(config: ConnectConfig?, callback: ConnectCallback)

    fun signMessage(address: String, message: String, callback: SignCallback)

    fun signTypedData(address: String, data: String, callback: SignCallback)

    fun signAndSendTransaction(address: String, transaction: String, callback: SignCallback)

    fun signTransaction(address: String, transaction: String, callback: SignCallback)

    fun signAllTransactions(address: String, transactions: List<String>, callback: SignAllCallback)
}
