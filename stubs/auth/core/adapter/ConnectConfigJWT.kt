// Stand-in for the Particle Network SDK (network.particle:*, not served): sign-in with a JWT from the
// app's backend.
package auth.core.adapter

import com.connect.common.ConnectConfig

class ConnectConfigJWT(val jwt: String) : ConnectConfig
