/*
 * Base activity for camera screens that applies the SDK locale, then ties the layout's token
 * alert, timeout alert and snackbar to AuthMe's token state and to the subclass's view model.
 * onCreate applies the locale before registering any observer, so later getString calls use it.
 * Each failure path ends in returnError, which puts an AuthMeResult under "VALUE_RESULT_DATA",
 * passes RESULT_CANCELED to setAuthmeResult and finishes. Subclasses can call shouldExit early to
 * stop when the SDK is not initialized or activated.
 */
package com.solsato.lib.ui.common

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.solsato.lib.AuthMe
import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.ui.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseCameraActivity : AuthmeActivityBase() {

    /**
     * Returning null registers none of the timeout, simple-dialog or retry observers; only the
     * token observer remains.
     */
    abstract val viewModel: CommonViewModel?


    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.INTERNET)

    val REQUEST_CODE_PERMISSIONS = 10

    // Common view
    private val snackBar: View? by lazy { findViewById(R.id.view_snackbar) }
    /**
     * These views are nullable, and every use goes through a safe call, so a layout without a
     * snackbar just skips these updates.
     */
    private val snackBarIcon: ImageView? by lazy { findViewById(R.id.img_snackbar_icon) }
    private val snackBarButton: View? by lazy { findViewById(R.id.btn_snackbar_action) }
    private val snackBarText: TextView? by lazy { findViewById(R.id.txt_snackbar) }

    private val tokenAlert: View? by lazy { findViewById(R.id.view_token_alert) }

    private val timeoutAlert: View? by lazy { findViewById(R.id.view_timeout_alert) }
    /**
     * Unlike its siblings this view is non-null, and it is first read when isTimeout first emits.
     */
    private val timeoutBtn: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.btn_timeout_confirm)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is pushed into both this activity's resources and the application's
        // resources, so strings loaded through either use the SDK locale.
        val cfg = resources.configuration
        cfg.setLocale(AuthMe.getLocaleProvider())


        createConfigurationContext(cfg)
        this.resources.updateConfiguration(cfg, resources.displayMetrics)
        applicationContext.resources.updateConfiguration(cfg, resources.displayMetrics)


        // The alert is visible while the callback gets true and gone while it gets false.
        AuthMe.observeValidToken(this) {
            tokenAlert?.visibility = if(it) View.VISIBLE else View.GONE
        }

        // A false value never hides a shown alert, but every emission resets the button listener,
        // so confirming always returns TimeoutError.
        viewModel?.isTimeout?.observe(this) { isTimeout ->
            if (isTimeout){
                if (timeoutAlert != null && timeoutAlert?.visibility != View.VISIBLE)
                    timeoutAlert?.visibility = View.VISIBLE
            }
            timeoutBtn.setOnClickListener {
                this.returnError(AuthMeResult.TimeoutError)
            }
        }

        // Closing the alert ends the screen with Canceled.
        viewModel?.showAuthmeSimpleDialog?.observe(this) {
            showAuthmeAlert(this, it.titleId, it.msgId) {
                returnError(AuthMeResult.Canceled)
            }
        }

            // The action button is made INVISIBLE, not GONE, so it keeps its space. After
            // delayTime milliseconds the screen finishes with a plain setResult(RESULT_CANCELED),
            // so no result data is attached.
            viewModel?.showRetryDialog?.observe(this) {
                snackBar?.visibility = View.VISIBLE
                snackBarText?.text = getString(it.msgId)
                snackBarButton?.visibility = View.INVISIBLE

                // Hide the snackbar after the delay and close the screen
                lifecycleScope.launch {
                    delay(it.delayTime)
                    snackBar?.visibility = View.GONE
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        AuthMe.clearAccessTokenError()
    }

    override fun onResume() {
        super.onResume()

        // The alert text is set again on every resume, so it always shows the timeout message.
        tokenAlert?.findViewById<TextView>(R.id.token_alert_text)?.text = getString(R.string.sdk_general_error_alert_timeout)
    }


    /**
     * With the default of 2000, the snackbar hides two seconds later and then fuc runs on the main
     * thread.
     */
    fun showCustomSnackBar(@DrawableRes iconResId :Int, @StringRes msgId: Int, delayInVisible: Long = 2000, fuc : () -> Unit) {
        snackBar?.visibility = View.VISIBLE
        snackBarIcon?.setImageResource(iconResId)
        snackBarText?.text = getString(msgId)
        snackBarButton?.visibility = View.INVISIBLE

        lifecycleScope.launch {
            delay(delayInVisible)
            snackBar?.visibility = View.GONE
            fuc()
        }
    }


    /**
     * Always uses the info icon and a 2000 ms delay, while the view-model retry path leaves the
     * current icon unchanged.
     */
    fun showRetryDialog(@StringRes msgId: Int, fuc : () -> Unit) {
        showCustomSnackBar(R.drawable.ic_outline_info_24,msgId, 2000, fuc)
    }

    fun returnError(error: AuthMeResult) {
        val intent = Intent()
        intent.putExtra("VALUE_RESULT_DATA", error)
        setAuthmeResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * On true the screen is already finishing with UnInitialized, so callers should stop their
     * setup.
     */
    fun shouldExit(): Boolean {
        if (!AuthMe.isInitialized || !AuthMe.activated) {
            returnError(AuthMeResult.UnInitialized)
            finish()
            return true
        }
        return false
    }
}
