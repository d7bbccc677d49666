/*
 * Logs in with a Firebase token by posting the token, the isForget flag and two device identifiers
 * to loginFirebase, and returns the resulting Me. The identifiers are read through the auth
 * repository's context and preferences.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.model.Me

private class FirebaseLoginLambda(private val authDataSourceImpl: AuthRepositoryImpl, private val token: String, private val isForget: Boolean) : suspend () -> Me {
  override suspend fun invoke(): Me {
    val authApi = this.authDataSourceImpl.authApi
    val context = this.authDataSourceImpl.context
    // The values mix String and Boolean, so the map's value type is inferred as a common
    // supertype.
    val hashMap = hashMapOf(
      "deviceId" to DeviceInfo2.getDeviceId(context, this.authDataSourceImpl.preferences),
      "selledexDeviceUID" to DeviceInfo2.getAndroidIdUpper(context),
      "token" to this.token,
      "isForget" to this.isForget,
    )
    return authApi.loginFirebase(hashMap)
  }
}
