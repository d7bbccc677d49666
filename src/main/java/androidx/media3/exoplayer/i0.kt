package androidx.media3.exoplayer

import android.os.Bundle
import android.util.Log
import com.applovin.impl.j5
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.IOException
import me.selledex.uc.module.welcome.LoginProvider
import me.selledex.uc.module.welcome.WelcomeViewModelHolder
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginFragment

class i0(
    @JvmField val a: Any?
) : androidx.media3.common.util.e.a<Any?>, androidx.arch.core.util.Function<Any?, Any?>,
    Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    /** Turns the registration response bundle into its token or throws the reported error. */
    override fun then(task: Task<Any?>): Any? {
        // An IOException failure of the task is rethrown as is, and a null bundle counts as an
        // unavailable service.
        val registrationResponse = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")

        // The "registration_id" value wins when both keys are present; an "unregistered" value is
        // returned the same way.
        registrationResponse.getString("registration_id")?.let { return it }
        registrationResponse.getString("unregistered")?.let { return it }

        val error = registrationResponse.getString("error")
        // "RST" must be checked before the generic branch, or it would surface as a raw "RST"
        // message.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // The new Throwable only adds a stack trace to the log entry.
        Log.w("FirebaseMessaging", "Unexpected response: $registrationResponse", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun a(oldState: Any?, newState: Any?) {
        // The field must hold a w0 and newState a non-null Int, or the casts throw.
        val player = a as w0
        val value = newState as Int
        player.E0()
        player.v0(1, 10, value)
        player.v0(2, 10, value)
        player.m.e(21, m0(value))
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.y(a as AppLovinNativeAdImpl?, input as j5?)
    }

    override fun onComplete(task: Task<Any?>) {
        val fragment = a as PasswordLoginFragment
        // On failure the login still completes through the relay as a password login.
        if (task.isSuccessful) {

            val intentSenderRequest = androidx.activity.result.k(
                (task.result as SavePasswordResult).pendingIntent.intentSender,
                null,
                0,
                0
            )

            fragment.saveResultLauncher.a(
                intentSenderRequest,
                null
            )

        } else {
            com.orhanobut.logger.c.d(
                androidx.credentials.provider.k0.b(task.exception, "getCredentialSavingClient ")
            )
            // The fragment's pendingResult must already be set, or this throws.
            val pendingResult = fragment.pendingResult!!
            (fragment.welcomeViewModel.value as WelcomeViewModelHolder).relays().loginRelay
                .accept(kotlin.o(pendingResult, LoginProvider.PASSWORD))
        }
    }
}
