/*
 * Base activity that hosts Compose screens and shows socket message popups on top of them.
 * onCreate turns on edge-to-edge bars, listens to TokenInterceptor for forced logout and bans, and
 * composes the subclass Content under a loading overlay and an IP block dialog; those two overlays
 * are driven by loadingFlow and ipBlockedFlow. Socket messages arrive only between onResume and
 * onPause and become top-of-screen PopupWindows kept in a shared PopupHolder. attachBaseContext
 * applies the app locale before any resources are read, and getResources wraps them in
 * LocalizedResources.
 */
package me.selledex.uc.libs.view.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.xo.localization.LocalizedContextWrapper
import com.xo.localization.LocalizedResources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutPopupWindowNotificationBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.AppLocaleResolver
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.model.Message
import me.selledex.uc.module.welcome.WelcomeActivity
import me.selledex.uc.network.http.TokenInterceptor
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.ui.component.LoadingDialog
import me.selledex.uc.ui.component.showSelectionDialog
import java.util.Locale
import javax.inject.Inject

@Suppress("FunctionName")
abstract class BaseComponentActivity : ComponentActivity() {

    @Inject lateinit var socketManager: SocketManager

    /**
     * Set in onCreate before any popup can be shown; the click and animation listeners get this
     * same holder, so they can reach the current window.
     */
    internal lateinit var notificationPopup: PopupHolder

    private var socketSubscription: Disposable? = null

    val welcomeRedirectEnabled = true
    val source: String = "other"

    /**
     * Subclasses set this to show or hide LoadingDialog; Compose recomposes on each change.
     */
    val loadingFlow = MutableStateFlow(false)
    /**
     * Set to true by the banned stream below; no code in this class sets it back to false.
     */
    val ipBlockedFlow = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is edge-to-edge from the start; the Box below
        // adds the system bar insets back as padding.
        enableEdgeToEdge(SystemBarStyle.dark(Color.BLACK), SystemBarStyle.dark(Color.BLACK))
        super.onCreate(savedInstanceState)
        notificationPopup = PopupHolder(this)
        val screenCaptureCallback = { Analytics.Builder().setEventProperty("channel", source).logEvent(this, "use_screenshot") }
        // The observer is added only on API 34 and above; its callback logs a use_screenshot event
        // whose channel is source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) lifecycle.addObserver(ScreenCaptureObserver(this, screenCaptureCallback))
        // bindToLifecycle ends the subscription with the activity. NEW_TASK with CLEAR_TASK clears
        // the whole back stack, so the user cannot go back into the logged-out screens.
        if (welcomeRedirectEnabled) TokenInterceptor.forceLogout.hide().observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe {
            finish()
            startActivity(Intent(this, WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // This subscription is not gated by welcomeRedirectEnabled and runs on the main thread,
        // which is where the state flow is written.
        TokenInterceptor.banned.observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe {
            ipBlockedFlow.value = true
        }
        setContent {
            val loading by loadingFlow.collectAsState()
            val ipBlocked by ipBlockedFlow.collectAsState()
            // Content, then the loading overlay, then the IP block dialog, inside the system bars.
            Box(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
                Content()
                LoadingDialog(loading)
                IpBlockDialog(ipBlocked)
            }
        }
    }

    @Composable
    fun IpBlockDialog(visible: Boolean) {
        if (visible) {
            showSelectionDialog(
                titleResource = R.string.dialog_ip_block_by_api_text_title,
                descriptionResource = R.string.dialog_ip_block_by_api_text_description,
                positiveButtonResource = R.string.dialog_ip_block_by_api_button_confirm,
                singleButton = true
            )
        }
    }

    /**
     * The subscription lives only between onResume and onPause, so only the foreground activity
     * pops message notifications. Both methods are final to keep the pair intact.
     */
    final override fun onPause() {
        super.onPause()
        socketSubscription?.dispose()
    }

    final override fun onResume() {
        super.onResume()
        // Each resume makes a new subscription, and the matching onPause disposes it. Errors go to
        // ErrorReporter; each message is handed to popNotificationWindow.
        socketSubscription = socketManager.messageNotifyRelay.subscribeBy(onError = ErrorReporter(), onNext = { popNotificationWindow(it) })
    }

    /**
     * Subclasses supply the screen here. It is composed first, so the loading and IP block
     * overlays draw above it.
     */
    @Composable
    abstract fun Content()

    /**
     * Shows the message at the top of the screen in place of any earlier popup; a tap opens its
     * chat room, and the popup closes when its animation ends.
     */
    private fun popNotificationWindow(message: Message) {
        lifecycleScope.launch {
            // Closes the previous popup before building the next, so at most one is shown.
            notificationPopup.popupWindow?.dismiss()
            notificationPopup.popupWindow = null
            val popupBinding = LayoutPopupWindowNotificationBinding.inflate(LayoutInflater.from(this@BaseComponentActivity))
            UiUtils.init(popupBinding.avatarLayout)
            UiUtils.setup(popupBinding.avatarLayout, message.getSenderAvatarUrl(), null, false, message.isCustomAvatar(), 0f, null)
            popupBinding.titleTextView.text = message.getSenderDisplayName()
            popupBinding.messageTextView.text = message.getNotificationText(this@BaseComponentActivity)
            popupBinding.cardView.setOnClickListener(PopupNotificationClickListener(notificationPopup, message))
            // The animation starts on a later main-thread pass, after the popup below is created
            // and stored in the holder, so PopupDismissListener finds this window.
            popupBinding.cardView.post {
                popupBinding.cardView.visibility = View.VISIBLE
                popupBinding.cardView.startAnimation(
                    AnimationUtils.loadAnimation(popupBinding.cardView.context, R.anim.message_notification_popup).apply {
                        setAnimationListener(PopupDismissListener(notificationPopup))
                    }
                )
            }
            notificationPopup.popupWindow = PopupWindow(popupBinding.root).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // If the window cannot be shown, the exception is only printed, and the holder still
            // keeps the window.
            try {
                notificationPopup.popupWindow?.showAtLocation(popupBinding.root, Gravity.TOP, 0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Wraps the unwrapped resources; super is used because getResources() itself reads this value.
    private val resourcesLazy = lazy {
        LocalizedResources(super.getResources())
    }

    final override fun attachBaseContext(newBase: Context) {
        // Copies the base configuration with the resolved app locale, and also makes that locale
        // the JVM default, then wraps the context for localized lookups.
        val updatedContext = newBase.createConfigurationContext(Configuration(newBase.resources.configuration).apply { setLocale(AppLocaleResolver.getAppLocale(newBase).also(Locale::setDefault)) })
        super.attachBaseContext(LocalizedContextWrapper(updatedContext))
    }

    /**
     * The first call builds the LocalizedResources, and every later call returns that same
     * instance.
     */
    final override fun getResources(): Resources = resourcesLazy.value
}
