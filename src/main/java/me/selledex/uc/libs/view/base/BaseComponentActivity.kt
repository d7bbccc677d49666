package me.selledex.uc.libs.view.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.f
import com.solsato.lib.liveness.ui.d
import com.unity3d.services.core.di.i1
import com.xo.localization.LocalizedContextWrapper
import com.xo.localization.LocalizedResources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import me.selledex.uc.R
import me.selledex.uc.libs.utils.AppLocaleResolver
import me.selledex.uc.module.welcome.WelcomeActivity
import me.selledex.uc.network.http.TokenInterceptor
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.ui.component.showSelectionDialog
import java.util.Locale
import javax.inject.Inject

@Suppress("FunctionName")
abstract class BaseComponentActivity : ComponentActivity() {

    @Inject lateinit var socketManager: SocketManager

    private lateinit var lifecycleHelper: PopupHolder

    private var socketSubscription: Disposable? = null

    val welcomeRedirectEnabled = true
    val source: String = "other"

    val loadingFlow = MutableStateFlow(false)
    val ipBlockedFlow = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. Both the status and navigation bars use
        // the dark style on black.
        enableEdgeToEdge(SystemBarStyle.dark(Color.BLACK), SystemBarStyle.dark(Color.BLACK))
        super.onCreate(savedInstanceState)
        lifecycleHelper = PopupHolder(this)
        val screenCaptureCallback = i1(this, 1)
        // This observer is added only on Android 14 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) lifecycle.addObserver(LayoutPostRunnable(this, screenCaptureCallback))
        // A refresh relay event finishes this activity and starts WelcomeActivity in a cleared
        // task, leaving it as the only activity.
        if (welcomeRedirectEnabled) f.b(TokenInterceptor.refreshRelay.hide().observeOn(AndroidSchedulers.mainThread()), this).subscribe {
            finish()
            startActivity(Intent(this, WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        f.b(TokenInterceptor.rateLimitRelay.observeOn(AndroidSchedulers.mainThread()), this).subscribe {
            // This class never sets the flag back to false, so once raised the dialog stays
            // composed.
            ipBlockedFlow.value = true
        }
        setContent {
            val ipBlocked by ipBlockedFlow.collectAsState()
            IpBlockDialog(ipBlocked)
            Content()
        }
    }

    @Composable
    fun IpBlockDialog(visible: Boolean) {
        if (visible) {
            showSelectionDialog(
                titleRes = R.string.dialog_ip_block_by_api_text_title,
                descriptionRes = R.string.dialog_ip_block_by_api_text_description,
                confirmRes = R.string.dialog_ip_block_by_api_button_confirm,
                singleButton = true
            )
        }
    }

    /**
     * The subscription lives only between onResume and onPause, so message deletes are not handled
     * in the background. Both methods are final to keep the pair intact.
     */
    final override fun onPause() {
        super.onPause()
        socketSubscription?.dispose()
    }

    final override fun onResume() {
        super.onResume()
        // Errors are routed to ErrorReporter so a stream error is reported instead of going
        // unhandled.
        socketSubscription = socketManager.messageDeletes.subscribeBy(onError = ErrorReporter(), onNext = d(this, 2))
    }

    @Composable
    abstract fun Content()

    // Wraps the unwrapped resources; super is used because getResources() itself reads this value.
    private val resourcesLazy = lazy {
        LocalizedResources(super.getResources())
    }

    final override fun attachBaseContext(newBase: Context) {
        // The app locale is applied to a copy of the configuration and also set as the JVM
        // default, so locale-dependent formatting matches the UI language.
        val updatedContext = newBase.createConfigurationContext(Configuration(newBase.resources.configuration).apply { setLocale(AppLocaleResolver.getAppLocale(newBase).also(Locale::setDefault)) })
        super.attachBaseContext(LocalizedContextWrapper(updatedContext))
    }

    /**
     * Every resource lookup goes through one LocalizedResources instance, created on first use.
     */
    final override fun getResources(): Resources = resourcesLazy.value
}
