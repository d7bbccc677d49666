// Stand-in for the Particle Network SDK (network.particle:*, not served): a connected account.
package com.connect.common.model

class Account(val publicAddress: String)
