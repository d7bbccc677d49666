/*
 * Sorts socket error events: a 401 status inside a JSON string triggers a token refresh, and every
 * other case is recorded to Crashlytics as a JsonErrorException.
 */
package me.selledex.uc.network.socket

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.socket.emitter.Emitter
import me.selledex.uc.network.exception.JsonErrorException
import org.json.JSONObject

class ErrorEventListener(private val manager: SocketManagerImpl): Emitter.Listener {
    override fun call(vararg args: Any?) = when {
        args.isEmpty() -> FirebaseCrashlytics.getInstance().recordException(JsonErrorException(-1,-1, "error", "error", "No args", ""))
        else -> try {
            // Non-string arguments are joined with a trailing separator, so two args a and b
            // become "a, b, ".
            when {
                args[0] is String -> {
                    val error = args[0].toString()
                    val jsonError = JSONObject(error)
                    val status = jsonError.getInt("status")

                    when (jsonError.getInt("status")) {
                        401 -> manager.refreshToken()
                        else -> FirebaseCrashlytics.getInstance().recordException(JsonErrorException(status, -1, "error", "error", error, ""))
                    }
                }
                else -> FirebaseCrashlytics.getInstance().recordException(JsonErrorException(-1, -1, "error", "error", args.fold("") { s, arg -> s + "$arg, " }, ""))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
