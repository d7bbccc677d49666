package me.selledex.uc.libs.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import me.selledex.uc.databinding.ActivityWebBinding
import me.selledex.uc.libs.utils.IntentUtils

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<ActivityWebBinding>() {

    override val checkLogin = false

    companion object {
        /**
         * Returns true when it handled the URL itself and false to let the WebView load it. Cases
         * are checked in order, so a URL containing userProfile closes the screen even when it is
         * http.
         */
        @JvmStatic
        fun handleUrl(
            activity: WebActivity,
            view: WebView, url: String
        ): Boolean {
            com.orhanobut.logger.Logger.d("url: $url")
            when {
                url.contains("userProfile") -> {
                    activity.finish()
                    return true
                }
                url.startsWith("http:") || url.startsWith("https:") -> return false
                url.startsWith("intent://") -> {
                    try {
                        // 解析intent协议
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // 仅允许可由网页打开的隐式 intent
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            // 目标为网页链接时，优先在当前 WebView 中加载
                            if (intent.scheme == "https" || intent.scheme == "http") {
                                // 获取当前intent 的fallbackUrl
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                if (!fallbackUrl.isNullOrEmpty()) {
                                    // 获取到不为空,调用当前webView加载页面
                                    view.loadUrl(fallbackUrl)
                                    return true
                                } else {
                                    activity.finish()
                                    // Starting from view.context after finish() still works,
                                    // because finish only schedules teardown.
                                    view.context.startActivity(intent)
                                    return true
                                }
                            }

                            // 本地有可处理该 intent 的应用时直接启动
                            if (activity.packageManager.resolveActivity(intent, 0x10000) != null) {
                                activity.startActivity(intent)
                                return true
                            }
                            // 否则打开 fallbackUrl
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(fallbackUrl)
                                )
                            )
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                }
                else -> {
                    // Any other scheme, such as mailto: or tel:, closes this screen and is passed
                    // to IntentUtils.openUrl.
                    activity.finish()
                    IntentUtils.openUrl(activity, url)
                    return true
                }
            }
            return false
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        intent.getStringExtra("EXTRAS_TITLE")?.apply {
            supportActionBar?.title = this
        }

        // The setting is static, so it turns off web contents debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.apply {
            settings.apply {
                this.useWideViewPort = true
                this.domStorageEnabled = true
                this.cacheMode = WebSettings.LOAD_DEFAULT
                this.javaScriptEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient =
                WebPageClient(this@WebActivity, this@apply)
        }

        // A missing EXTRAS_URL becomes the string "null", which is loaded as is.
        val url = intent.getStringExtra("EXTRAS_URL").toString()
        com.orhanobut.logger.Logger.d("Load URL: $url")
        binding.webView.loadUrl(url)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back always finishes the activity, so it never steps through the WebView's
                    // history.
                    finish()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Up goes through the back dispatcher, so it takes the same path as system back.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
}
