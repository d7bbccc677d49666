// Stand-in for the Particle Network SDK (network.particle:*, not served): what a connect adapter signs in with.
package com.connect.common

interface ConnectConfig
