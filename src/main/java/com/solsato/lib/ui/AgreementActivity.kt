/*
 * Shows an agreement page in a WebView and reports the user's choice to the activity that launched
 * it. Callers launch it through start with a request code and a URL. onCreate loads that URL and
 * wires the two buttons. Each button sets RESULT_OK or RESULT_CANCELED and then finishes.
 */
package com.solsato.lib.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

internal class AgreementActivity: AppCompatActivity() {

    /**
     * These lazy lookups resolve on first use, so they must not be read before setContentView runs
     * in onCreate.
     */
    private val rejectButton: View by lazy { findViewById<View>(R.id.btn_reject)!! }
    private val consentButton: View by lazy { findViewById<View>(R.id.btn_consent)!! }
    private val webView: WebView by lazy { findViewById<WebView>(R.id.web_view)!! }
    /**
     * If the extra is missing, this falls back to an empty string, which is still passed to
     * loadUrl.
     */
    private val url: String by lazy { intent.getStringExtra(DATA_URL) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agreement_view)

        webView.loadUrl(url)
        rejectButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        consentButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {

        private const val DATA_URL = "DATA_URL"

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, url: String) {
            Intent(activity, AgreementActivity::class.java)
                .putExtra(DATA_URL, url)
                .let { activity.startActivityForResult(it, requestCode) }
        }
    }
}
