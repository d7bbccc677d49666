/*
 * Runs wallet creation in a hidden WebView unless a stored wallet already exists.
 * checkAndCreateWalletIfNeeded fetches auth tokens on the main thread, builds the connect-wallet
 * URL and loads it in a 1x1 WebView that exposes a JavaScript bridge named nativeClose. Bridge
 * messages and the password-dialog callbacks start follow-up jobs that receive this helper and
 * share its webView, context, activityRef and prefs. cancel stops the job, drops the references
 * and destroys the WebView.
 */
package me.selledex.uc.manager

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.model.UserWallet
import me.selledex.uc.network.http.TokenManager
import me.selledex.uc.remote.repository.ParticleRepositoryImpl
import java.lang.ref.WeakReference

/**
 * WalletCreationHelper
 *
 * Responsibility: Handle the hidden WebView wallet creation flow.
 */
class WalletCreationHelperImpl(
    particleRepository: ParticleRepositoryImpl,
    private val tokenManager: TokenManager,
    internal val prefs: SharedPreferences,
) : SignInLauncher {

    internal var webView: WebView? = null
    internal var context: Context? = null
    internal var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Holds only the latest launch, and postMessage overwrites it, so cancel stops the most recent
     * job alone.
     */
    private var job: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later launches still run
     * after an error.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val gson = Gson()


    override fun checkAndCreateWalletIfNeeded(context: Context, activity: AppCompatActivity?) {
        // Pre-check: skip if wallet already exists
        val existingWallet = prefs.getString("PARTICLE_WALLET_ADDRESS", null)
            ?.let {
                // Malformed stored JSON counts as no wallet, so the flow runs again.
                try { gson.fromJson(it, UserWallet::class.java) } catch (e: Exception) { null }
            } ?: UserWallet()
        if (!existingWallet.isEmpty()) return


        this.context = context
        activity?.let { this.activityRef = WeakReference(it) }


        job = scope.launch {
            // WebView must be created and driven on the main thread, hence the switch away from
            // IO.
            withContext(Dispatchers.Main) {
                val tokenResult = tokenManager.authentication()
                // If any of the three token values is missing, the flow ends silently and no
                // WebView is created.
                val token = tokenResult?.accessToken ?: return@withContext
                val userId = tokenResult.userId ?: return@withContext
                val refreshToken = tokenResult.refreshToken ?: return@withContext

                val url = Uri.Builder()
                    .scheme("https")
                    .authority("wallet.example")
                    .appendPath("en")
                    .appendPath("connect-wallet")
                    .appendQueryParameter("token", token)
                    .appendQueryParameter("userId", userId)
                    .appendQueryParameter("refreshToken", refreshToken)
                    .appendQueryParameter("callback", "nativeClose")
                    .build()
                // Captured so the client below can compare every navigation against the wallet
                // page's scheme and host.
                val walletScheme = url.scheme
                val walletHost = url.host

                webView = WebView(context.applicationContext).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            val target = request?.url ?: return false
                            // Returning true cancels the load, so a different scheme or host is
                            // blocked and only pages with the wallet scheme and host load; a null
                            // URL is allowed through.
                            return target.scheme != walletScheme || target.host != walletHost
                        }
                    }
                    addJavascriptInterface(
                        object {
                            @android.webkit.JavascriptInterface
                            fun postMessage(message: String) {
                                // The bridge is called on a WebView background thread, and
                                // launching on scope moves the work off it.
                                job = scope.launch {
                                    WalletCreationCallbackJob(message, this@WalletCreationHelperImpl).run()
                                }
                            }
                        },
                        "nativeClose"
                    )
                    // A 1x1 size keeps the page effectively invisible if the view is attached to a
                    // layout.
                    layoutParams = android.widget.FrameLayout.LayoutParams(1, 1)
                }
                webView?.loadUrl(url.toString())
            }
        }
    }

    override fun cancel() {
        job?.cancel()
        job = null
        context = null
        activityRef = null
        // Cleanup runs in a new coroutine on scope, which is not cancelled here, so the WebView is
        // still destroyed after the job is cancelled.
        scope.launch {
            cleanupInMain()
        }
    }

    // Callbacks of the master-password dialog: an entered password goes to the wallet page,
    // cancelling ends the flow.
    internal val walletDetailsFlow: (String) -> Unit = { password ->
        scope.launch { SubmitPasswordContinuation(password, this@WalletCreationHelperImpl)() }
    }
    internal val dynamicAiFlow: () -> Unit = {
        scope.launch { PasswordDialogResetJob(this@WalletCreationHelperImpl).run() }
    }

    internal suspend fun cleanupInMain() = withContext(Dispatchers.Main) {
        // The bridge is removed before destroy, and both calls are skipped when no WebView exists.
        webView?.removeJavascriptInterface("nativeClose")
        webView?.destroy()
        webView = null
    }


}
