/*
 * Performs a phone-and-password login. It reads the device id and Android id through DeviceInfo2
 * with the repository's context, puts them in one map with the phone and password, and returns
 * whatever the auth API's login call yields.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.utils.DeviceInfo2

class PasswordLoginBlock internal constructor(
    val repository: AuthRepositoryImpl,
    private val phone: String,
    private val password: String
) {
    suspend operator fun invoke(): Any? {
        val deviceId = DeviceInfo2.getDeviceId(
            repository.context,
            repository.preferences
        )
        val androidId = DeviceInfo2.getAndroidIdUpper(
            repository.context
        )
        val map = hashMapOf(
            "deviceId" to deviceId,
            "selledexDeviceUID" to androidId,
            "phone" to phone,
            "password" to password
        )
        return repository.authApi.login(map)
    }
}
