/*
 * Completes a credential-save task for the login fragment held untyped in a. On success it
 * launches the system save prompt from the result's pending intent through the fragment's
 * launcher. On failure it logs the exception and pushes the fragment's pending result, tagged as a
 * password login, into the view model's onMeResult input.
 */
package androidx.media3.exoplayer

import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import me.selledex.uc.module.welcome.WelcomeViewModel
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginFragment

class i0(
    @JvmField val a: Any?
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // a must be a PasswordLoginFragment; any other value makes this cast throw.
        val fragment = a as PasswordLoginFragment
        if (task.isSuccessful) {

            val intentSenderRequest = androidx.activity.result.IntentSenderRequest.Builder(
                (task.result as SavePasswordResult).pendingIntent.intentSender
            ).setFillInIntent(null).setFlags(0, 0).build()

            fragment.saveResultLauncher.launch(
                intentSenderRequest,
                null
            )

        } else {
            com.orhanobut.logger.Logger.d(
                "getCredentialSavingClient " + task.exception
            )
            // pendingResult must be non-null whenever saving fails, because the double-bang throws
            // otherwise.
            val pendingResult = fragment.pendingResult!!
            (fragment.welcomeViewModel.value as WelcomeViewModel.Type).inputs.onMeResult
                .accept(Pair(pendingResult, WelcomeViewModel.PhoneType.PASSWORD))
        }
    }
}
