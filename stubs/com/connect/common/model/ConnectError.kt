// Stand-in for the Particle Network SDK (network.particle:*, not served): why a connect failed.
package com.connect.common.model

class ConnectError(val code: Int, val message: String)
