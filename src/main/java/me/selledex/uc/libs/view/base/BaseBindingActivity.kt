/*
 * Base activity that inflates a generic view binding and then sets up reactions shared by every
 * screen. It listens for force-logout and ban signals from the token interceptor, shows incoming
 * socket messages as a popup at the top of the screen, and on Android 14 and later logs
 * screenshots to analytics. onCreate inflates the binding and calls the subclass hooks.
 * onStart/onStop and onResume/onPause each register and release a listener, so each pair must stay
 * matched. Subclasses also share a loading dialog helper.
 */
package me.selledex.uc.libs.view.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutPopupWindowNotificationBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.model.Message
import me.selledex.uc.module.chatRoom.ChatRoomActivity
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.LoadingDialog
import me.selledex.uc.module.welcome.WelcomeActivity
import me.selledex.uc.network.http.TokenInterceptor
import me.selledex.uc.network.socket.SocketManager

abstract class BaseBindingActivity<VB : ViewBinding> : LocalizationActivity() {
    internal lateinit var binding: VB
    internal var loadingDialog: LoadingDialog? = null
    /**
     * Subclasses override this with false to skip the force-logout subscription in onViewCreated;
     * the ban dialog is subscribed either way.
     */
    internal open val checkLogin = true
    @JvmField
    var notificationPopupWindow: PopupWindow? = null
    private var notificationDisposable: Disposable? = null
    /**
     * Created in onCreate only on API 34 and above, so on older devices it stays null and
     * onStart/onStop do nothing with it.
     */
    private var screenCaptureCallback: Activity.ScreenCaptureCallback? = null

    abstract fun onCreateView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated from the subclass's generic VB type before onCreateView runs, so
        // subclass setup can already use binding views; the root is attached to the window only
        // afterwards by setContentView.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        onCreateView(savedInstanceState)
        setContentView(binding.root)
        onViewCreated()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback = Activity.ScreenCaptureCallback {
                // The channel comes from the simple class name of the first fragment inside the
                // nav host at R.id.nav_host_container, or this activity's class name when there is
                // no nav host or no fragment; e.g. a UserProfileActivity with no nav host logs
                // "profile", and any unlisted name logs "other".
                val channel = when ((supportFragmentManager.findFragmentById(R.id.nav_host_container) as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull()?.javaClass?.simpleName ?: javaClass.simpleName) {
                    "HomeFragment" -> "homepage"
                    "ChatRoomActivity" -> if ((this@BaseBindingActivity as ChatRoomActivity).isMyRoo()) "MyROOChatroom" else "userChatroom"
                    "UserProfileActivity" -> "profile"
                    "ProfileFragment" -> "profile"
                    else -> "other"
                }
                Analytics.Builder().setEventProperty("channel", channel).logEvent(this, "use_screenshot")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        screenCaptureCallback?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                // Registered with the main executor only while the activity is started, so the
                // screenshot event fires on the main thread and only for a visible activity;
                // onStop removes it again.
                registerScreenCaptureCallback(mainExecutor, this)
        }
    }

    override fun onStop() {
        super.onStop()
        screenCaptureCallback?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                unregisterScreenCaptureCallback(this)
        }
    }

    open fun onViewCreated() {
        // handle force logout
        if (checkLogin) {
            // take(1) makes logout run at most once for this activity even if the interceptor
            // emits repeatedly, and bindToLifecycle disposes the subscription at the matching
            // lifecycle end.
            TokenInterceptor.forceLogout
                .take(1)
                .bindToLifecycle(this)
                .subscribe {
                    logout()
                }
        }

        // handle banned
        TokenInterceptor.banned
            .bindToLifecycle(this)
            .subscribe {
                // Unlike force logout, this is not limited to one emission and ignores checkLogin,
                // so every ban signal shows another dialog.
                bannedDialog()
            }
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on every resume and disposed in onPause, so only the
        // foreground activity pops notifications; an error is recorded and ends this subscription
        // until the next resume.
        notificationDisposable =
            SocketManager.getInstance().messageNotifyRelay.subscribeBy(onError = {
                it.record()
            }, onNext = {
                popNotificationWindow(it)
            })
    }

    override fun onPause() {
        super.onPause()
        notificationDisposable?.dispose()
    }

    override fun onDestroy() {
        clearPopup()
        super.onDestroy()
    }

    /**
     * A second show while a dialog is up is ignored, and hide clears the field so the next show
     * creates a fresh dialog; exceptions from the fragment manager are printed and swallowed.
     */
    internal open fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = LoadingDialog.show(supportFragmentManager)
                }
            } else {
                this.loadingDialog?.dismiss()
                this.loadingDialog = null
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    private fun logout() {
        // The new-task and clear-task flags empty the whole back stack, so WelcomeActivity is left
        // as the only activity after a forced logout.
        finish()
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun bannedDialog() {
        val builder = CommonDialog.Builder()
            .setTitle(R.string.dialog_ip_block_by_api_text_title)
            .setDesc(R.string.dialog_ip_block_by_api_text_description)
            .setPositiveButton(R.string.dialog_ip_block_by_api_button_confirm)
        builder.show(supportFragmentManager)
    }

    private fun popNotificationWindow(message: Message) {
        // lifecycleScope runs on the main dispatcher and is cancelled on destroy, so the popup's
        // view work runs on the main thread whatever thread the relay emits on.
        lifecycleScope.launch {
            // Dismissing any earlier popup first keeps at most one notification on screen; a newer
            // message replaces the older one.
            clearPopup()
            val activity = this@BaseBindingActivity
            val popupBinding = LayoutPopupWindowNotificationBinding.inflate(LayoutInflater.from(activity))
            UiUtils.init(popupBinding.avatarLayout)
            UiUtils.setup(
                popupBinding.avatarLayout,
                message.getSenderAvatarUrl(),
                null,
                false,
                message.cosplay == null && message.sender?.isCustomAvatar == true,
                0f,
                null
            )
            popupBinding.titleTextView.text = message.getSenderDisplayName()
            popupBinding.messageTextView.text =
                message.getNotificationText(this@BaseBindingActivity)

            // A tap dismisses the popup and opens the message's chat room, but only when
            // chatRoomId is non-null.
            popupBinding.cardView.setOnClickListener {
                notificationPopupWindow?.dismiss()
                message.chatRoomId?.let {
                    IntentUtils.openChatRoom(activity, it)
                }
            }
            // Posted so the card is made visible and animated only after it has been laid out; the
            // popup is cleared when the animation ends, so the animation's length sets how long
            // the notification stays up.
            popupBinding.cardView.post {
                // animation
                popupBinding.cardView.visibility = View.VISIBLE
                val anim =
                    AnimationUtils.loadAnimation(popupBinding.cardView.context, R.anim.message_notification_popup).apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                clearPopup()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                        })
                    }
                popupBinding.cardView.startAnimation(anim)
            }

            notificationPopupWindow = PopupWindow(popupBinding.root).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            try {
                // Shown full width at the top of the activity window; if showing fails, the error
                // is printed and the field stays set until the next clearPopup.
                notificationPopupWindow?.showAtLocation(popupBinding.root, Gravity.TOP, 0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun clearPopup() {
        notificationPopupWindow?.dismiss()
        notificationPopupWindow = null
    }
}
