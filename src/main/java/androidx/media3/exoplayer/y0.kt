package androidx.media3.exoplayer

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.j0
import androidx.core.view.l2
import com.applovin.impl.e6
import com.applovin.impl.r2
import com.applovin.impl.u4
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityChatRoomBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.module.chatRoom.ChatRoomActivity
import me.selledex.uc.module.welcome.phonelogin.PhoneLoginViewModel

class y0(
    @JvmField val a: Any?
) : androidx.media3.common.util.t.a<Any?>, u4.b, j0, OnCompleteListener<Any?> {

    override fun invoke(listener: Any?) {
        val componentListener = a as w0.b
        listener as androidx.media3.common.e0.c
        listener.onMediaMetadataChanged(componentListener.`this$0`.T)
    }

    /** Moves the toolbar views below the top system bar inset. */
    override fun b(
        view: View,
        windowInsets: l2
    ): l2 {
        val activity = a as ChatRoomActivity
        val insets = windowInsets.a_4.i(519)
        // Both views get the same margin: with b at 72 it is 62, and b below 10 makes it negative.
        val padding = 10

        (activity.binding as ActivityChatRoomBinding).apply {

            // The params are assigned back rather than only edited, so the view requests a new
            // layout.
            toolbarSpace.layoutParams =
                (toolbarSpace.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = insets.b - padding
                }

            toolbarLinearLayout.layoutParams =
                (toolbarLinearLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = insets.b - padding
                }
        }

        // The insets are returned unchanged, not consumed.
        return windowInsets
    }

    override fun onComplete(task: Task<Any?>) {
        val viewModel = a as PhoneLoginViewModel
        if (task.isSuccessful) {
            // The phone property is sent only when the relay holds a value.
            viewModel.activityPhoneRelay.a.get()?.let {
                val provider = Analytics.Tracker()
                provider.putUserProperty(it.b, "phone_number")
                provider.sendAmplitudeIdentify()
            }
            (task.result as com.google.firebase.auth.d?)?.z()?.let {
                val tokenTask = FirebaseAuth.getInstance(it.r1()).e(
                    it, true
                )
                // The token result is handled by z0 with the same view model.
                tokenTask?.addOnCompleteListener(z0(viewModel))
            }
            // Returning here keeps the wrong-code message off a successful sign-in.
            return
        } else {
            task.exception?.let { reportException(it) }
            // The message is shown even when the task carries no exception.
            viewModel.showErrorMessage(
                viewModel.T0().getString(R.string.phone_verify_code_page_text_wrong_verify_code)
            )
        }
    }

    override fun a(
        flag: Boolean,
        data: Any?,
        exception: Any?
    ) {
        // Arguments of other types make the casts throw before anything is forwarded.
        e6.e(
            a as e6?,
            flag,
            data as r2?,
            exception as Exception?
        )
    }
}
