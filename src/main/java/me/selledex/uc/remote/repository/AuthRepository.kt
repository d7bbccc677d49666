/*
 * Wraps the authentication and account-binding HTTP calls in kotlin.Result values, turning any
 * thrown exception into a failure after passing it through handle(). Every login variant
 * (Facebook, Firebase, SMS code, password, backDoorApi code) builds a request map and hands the
 * call to the private login helper. That helper wipes the local Realm tables, runs the call and
 * stores the returned Authentication. It then fetches and stores the profile through MeApi and
 * tags Crashlytics with the user's fields. Binding calls save the returned Me to Realm, while the
 * other calls return the API result without touching local storage.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger
import com.vicpin.krealmextensions.save

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.FarcasterSigner
import me.selledex.uc.model.Message
import me.selledex.uc.model.PhoneCodeStatus
import me.selledex.uc.model.User
import me.selledex.uc.network.http.api.MeApi

/**
 * context and sharedPreferences are used only to read the device identifiers placed in login
 * request maps.
 */
class AuthRepository(
    internal val context: Context,
    private val sharedPreferences: SharedPreferences,
    internal val authApi: me.selledex.uc.network.http.api.AuthApi,
    private val backDoorApi: me.selledex.uc.network.http.api.BackDoorApi,
    private val meApi: MeApi
) : MeRepository2 {

    /**
     * Returns the server's login-way status for the number; nothing is cached or written locally.
     */
    suspend fun getPhoneLoginWay(phoneNumber: String): kotlin.Result<me.selledex.uc.model.PhoneStatus> {
        return try {
            Result.success(
                authApi.getPhoneLoginWay(phoneNumber),
            )
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun getPhoneType(): kotlin.Result<me.selledex.uc.model.PhoneTypeResult> {
        return try {
            Result.success(authApi.phoneType())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * The device identifiers are read inside the block, so they are gathered after login has
     * already cleared the local tables.
     */
    suspend fun facebookLogin(token: String): kotlin.Result<Pair<Me, String?>> {
        return login {
            authApi.facebookLogin(
                hashMapOf(
                    "access_token" to token,
                    "deviceId" to SystemUtils.getAdvertisingId(context, sharedPreferences),
                    "selledexDeviceUID" to SystemUtils.getAndroidId(context),
                )
            )
        }
    }

    /**
     * isForget is a boolean in the same map as the strings, so the map's value type is inferred as
     * Any.
     */
    suspend fun firebaseLogin(
        token: String,
        isForget: Boolean
    ): kotlin.Result<Pair<Me, String?>> {
        return login {
            authApi.firebaseLogin(
                hashMapOf(
                    "deviceId" to SystemUtils.getAdvertisingId(context, sharedPreferences),
                    "selledexDeviceUID" to SystemUtils.getAndroidId(context),
                    "token" to token,
                    "isForget" to isForget
                )
            )
        }
    }

    /**
     * Unlike the login paths, binding leaves existing local data in place and only saves the Me
     * returned by the server.
     */
    suspend fun bindFirebase(token: String): kotlin.Result<Me> {
        return try {
            val result = authApi.bindFirebase(hashMapOf("token" to token))
            RealmManager.save(result)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Only requests the code. The verificationId later passed to verifySignInSmsCode is sent to
     * the server under the key "referenceId".
     */
    suspend fun sendSignInSmsCode(
        phoneNumber: String,
        provider: String
    ): kotlin.Result<me.selledex.uc.model.SendSignInSmsCodeResult> {
        return try {
            val result = authApi.sendSignInSmsCode(
                hashMapOf(
                    "phone" to phoneNumber,
                    "language" to SystemUtils.getSelledexLanguage(),
                    "provider" to provider
                )
            )
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun verifySignInSmsCode(
        verificationId: String,
        code: String,
        isForget: Boolean
    ): kotlin.Result<Pair<Me, String?>> {
        return login {
            authApi.verifySignInSmsCode(
                hashMapOf(
                    "deviceId" to SystemUtils.getAdvertisingId(context, sharedPreferences),
                    "selledexDeviceUID" to SystemUtils.getAndroidId(context),
                    "referenceId" to verificationId,
                    "code" to code,
                    "isForget" to isForget
                )
            )
        }
    }

    suspend fun passwordLogin(
        phoneNumber: String,
        password: String
    ): kotlin.Result<Pair<Me, String?>> {
        return login {
            authApi.passwordLogin(
                hashMapOf(
                    "deviceId" to SystemUtils.getAdvertisingId(context, sharedPreferences),
                    "selledexDeviceUID" to SystemUtils.getAndroidId(context),
                    "phone" to phoneNumber,
                    "password" to password
                )
            )
        }
    }

    /**
     * password may be null, in which case the map holds a null "password" entry. Unlike the other
     * login paths, no "selledexDeviceUID" is sent here.
     */
    suspend fun backdoorLogin(code: String, password: String?): kotlin.Result<Pair<Me, String?>> {
        return login {
            backDoorApi.login(
                hashMapOf(
                    "deviceId" to SystemUtils.getAdvertisingId(context, sharedPreferences),
                    "code" to code,
                    "password" to password
                )
            )
        }
    }

    /**
     * All login variants share this sequence, so any change to what gets cleared or stored applies
     * to every sign-in method.
     */
    internal suspend fun login(block: suspend () -> Authentication): kotlin.Result<Pair<Me, String?>> {
        //Clear all data
        clearLocalData()

        //Try login
        return try {
            // block runs inside the try, so a network or parsing error from any login endpoint
            // becomes a failure rather than a thrown exception.
            val authentication = block()

            //Save authentication and me
            authentication.saveRealm()
            // If getMe throws, the Authentication saved just above stays in Realm even though the
            // call returns a failure.
            val me = meApi.getMe()
            me.save<Me>()
            RealmManager.save(me)

            //Setup crash crashlytics user information
            Firebase.crashlytics.setCustomKeys {
                me.code?.let {
                    Firebase.crashlytics.setUserId(it)
                    key("user_code", it)
                    Logger.i("Set user code: $it")
                }
                me.id?.let {
                    key("user_id", it)
                    Logger.i("Set user id: $it")
                }
                me.displayName?.let {
                    key("display_name", it)
                    Logger.i("Set user display name: $it")
                }
                me.language?.let {
                    key("language", it)
                    Logger.i("Set user language: $it")
                }
            }

            // newPassword comes from the login response and may be null; callers receive it
            // together with the fetched profile.
            Result.success(Pair(me, authentication.newPassword))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * The password is sent as the only map entry, and the server's SuccessResponse is returned
     * unchanged.
     */
    suspend fun setupPassword(password: String): kotlin.Result<me.selledex.uc.model.SuccessResponse> {
        return try {
            Result.success(authApi.setupPassword(hashMapOf("password" to password)))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Both passwords go in one map; nothing local is cleared or updated on success.
     */
    override suspend fun resetPassword(
        oldPassword: String,
        newPassword: String
    ): kotlin.Result<me.selledex.uc.model.SuccessResponse> {
        return try {
            Result.success(
                authApi.resetPassword(
                    hashMapOf(
                        "oldPassword" to oldPassword,
                        "newPassword" to newPassword
                    )
                )
            )
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Errors are only printed and swallowed, so the caller receives no signal when the echo room
     * cannot be fetched or saved.
     */
    private suspend fun addEchoChatRoom() {
        try {
            val echo = backDoorApi.echo()
            echo.save()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null redirectUrl is still placed in the map and sent as-is.
     */
    suspend fun postFarcaster(redirectUrl: String?): kotlin.Result<me.selledex.uc.model.PostFarcasterResponse> {
        return try {
            kotlin.Result.success(authApi.postFarcaster(hashMapOf("redirectUrl" to redirectUrl)))
        } catch (e: Exception) {
            kotlin.Result.failure(e.handle())
        }
    }

    /**
     * As with bindFirebase, the updated Me from the server replaces the stored one in Realm.
     */
    suspend fun bindFarcaster(signerUUID: String): kotlin.Result<Me> {
        return try {
            val result = authApi.bindFarcaster(hashMapOf("signerUUID" to signerUUID))
            RealmManager.save(result)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * The server response is discarded and the stored Me is not updated here, unlike in
     * bindFarcaster.
     */
    suspend fun unbindFarcaster(): kotlin.Result<Unit> {
        return try {
            authApi.unbindFarcaster()
            Result.success(Unit)
        } catch (e: Exception) {
            kotlin.Result.failure(e.handle())
        }
    }

    /*
     * MeRepository2 names these same calls otherwise; each runs the member or endpoint that does
     * its work.
     */

    /** The stored code status of the number, or null when none was sent to it. */
    override suspend fun requestSmsCode(phone: String): Any? {
        return RealmManager.query(PhoneCodeStatus::class.java) {
            equalTo("phoneNumber", phone)
        }
    }

    override suspend fun verifySmsCode(phone: String): Any = setupPassword(phone)

    override suspend fun loginWithPassword(phone: String, allow: Boolean): Any = firebaseLogin(phone, allow)

    override suspend fun checkAccountExists(phone: String): Any? = requestSmsCode(phone)

    override suspend fun updatePhoneCodeStatus(status: PhoneCodeStatus): Any = RealmManager.save(status)

    /** Binds the World ID of the given code and stores the returned Me, as bindFirebase does. */
    override suspend fun fetchUserProfile(phone: String): Any {
        return try {
            val result = authApi.bindWorld(hashMapOf("code" to phone))
            RealmManager.save(result)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    override suspend fun getCurrentUser(): Any = getPhoneType()

    override suspend fun bindPhoneNumber(phone: String, password: String): Any = resetPassword(phone, password)

    override suspend fun deleteAccount(target: String): Any = bindFirebase(target)

    override suspend fun changePassword(otp: String, password: String, revoke: Boolean): Any =
        verifySignInSmsCode(otp, password, revoke)

    /** A new Farcaster signer for binding from the account settings. */
    override suspend fun refreshToken(): Any = postFarcaster(null)

    override suspend fun logoutRemote(): Any = createFarcasterSignerLink()

    override suspend fun registerAccount(phone: String, password: String): Any = passwordLogin(phone, password)

    /** After logout or account deletion: clears the same local tables that login clears. */
    override suspend fun getPhoneCodeStatus(): Any = clearLocalData()

    /** The signed-in user's local data, which every login clears before it stores the new one. */
    private suspend fun clearLocalData() {
        RealmManager.deleteAll(Authentication::class.java)
        RealmManager.deleteAll(Me::class.java)
        RealmManager.deleteAll(User::class.java)
        RealmManager.deleteAll(ChatRoom::class.java)
        RealmManager.deleteAll(Message::class.java)
    }

    override suspend fun sendVoiceCode(phone: String): Any = createFarcasterSignerUuid(phone)

    override suspend fun verifyIdentity(phone: String, code: String): Any = sendSignInSmsCode(phone, code)

    override suspend fun fetchSessionInfo(): Any {
        return try {
            Result.success(authApi.getWorldUrl())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    override suspend fun queryAccountByPhone(phone: String): Any = getPhoneLoginWay(phone)

    override suspend fun signInWithToken(phone: String): Any = facebookLogin(phone)

    override suspend fun revokeSession(token: String): Any = bindFarcaster(token)

    /** Stores the Me returned for the approved signer, as bindFarcaster does. */
    override suspend fun createFarcasterSignerUuid(signerUuid: String): Result<Me> {
        return try {
            val result = authApi.createFarcasterSignerUuid(hashMapOf("signerUUID" to signerUuid))
            RealmManager.save(result)
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    override suspend fun createFarcasterSignerLink(): Result<FarcasterSigner> {
        return try {
            Result.success(authApi.createFarcasterSignerLink(hashMapOf()))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
