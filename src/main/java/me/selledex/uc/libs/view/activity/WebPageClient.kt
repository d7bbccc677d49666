/*
 * Routes every URL-loading decision to WebActivity.handleUrl, from both the deprecated String
 * overload and the request overload, always passing the WebView given at construction.
 */
package me.selledex.uc.libs.view.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebPageClient(private val activity: WebActivity, private val view: WebView) :
    WebViewClient() {

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        return WebActivity.handleUrl(activity, this.view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request becomes the string "null" here.
        val url = request?.url.toString()
        return WebActivity.handleUrl(activity, this.view, url)
    }
}
