/*
 * Finishes a phone sign-in task for the PhoneLoginViewModel held in a. On success it records the
 * phone number as an analytics user property and requests a fresh ID token. On failure it reports
 * the exception and shows a wrong-verification-code message.
 */
package androidx.media3.exoplayer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.module.welcome.phonelogin.PhoneLoginViewModel

class y0(
    @JvmField val a: Any?
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val viewModel = a as PhoneLoginViewModel
        if (task.isSuccessful) {
            // The relay may be empty; then no identify call is sent, but the token request below
            // still runs.
            viewModel.activityPhoneRelay.value?.let {
                val provider = Analytics.Tracker()
                provider.putUserProperty(it.second, "phone_number")
                provider.sendAmplitudeIdentify()
            }
            (task.result as AuthResult?)?.user?.let {
                // true forces a token refresh, and z0 receives the view model to handle that token
                // result.
                val tokenTask = it.getIdToken(true)
                tokenTask?.addOnCompleteListener(z0(viewModel))
            }
            return
        } else {
            task.exception?.let { reportException(it) }
            viewModel.showErrorMessage(
                viewModel.getApplication<android.app.Application>().getString(R.string.phone_verify_code_page_text_wrong_verify_code)
            )
        }
    }
}
