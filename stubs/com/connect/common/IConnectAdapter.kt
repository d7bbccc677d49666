// Stand-in for the Particle Network SDK (network.particle:*, not served): a way of connecting a wallet.
package com.connect.common

interface IConnectAdapter {
    fun connect(config: ConnectConfig?, callback: ConnectCallback)
}
