/*
 * Click handler for the dialog's get-key button: it records an analytics event, then starts the
 * Intent that y0.a returns for PrivateKeyShopActivity with the extra EXTRA_INIT_KEY_ID set to
 * null.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import android.view.View
import androidx.compose.foundation.gestures.y0
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopActivity

class GetKeyClickListener(private val fragment: PrivateKeyInputDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val tracker: Analytics.Tracker = Analytics.Tracker()
        // requireContext throws IllegalStateException when the fragment has no context, so both
        // the event and the launch need the dialog attached.
        tracker.trackEvent(fragment.requireContext(), "input_key_dialog_get_key_clicked")

        val context = fragment.requireContext()
        val intent = y0.a(context, PrivateKeyShopActivity::class.java, "EXTRA_INIT_KEY_ID", null)
        context.startActivity(intent)
    }
}
