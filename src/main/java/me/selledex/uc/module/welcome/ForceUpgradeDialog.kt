/*
 * Shows a blocking update dialog over LauncherActivity, launched on the main dispatcher within the
 * activity's lifecycle scope. It offers one confirm button, handled by ForceUpgradeClickListener,
 * with its text color set after the dialog appears.
 */
package me.selledex.uc.module.welcome

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R

internal fun LauncherActivity.showForceUpgradeDialog() {
    lifecycleScope.launch(Dispatchers.Main) {
        val builder = MaterialAlertDialogBuilder(this@showForceUpgradeDialog, 0)
        builder.setIcon(R.mipmap.ic_xo)
        builder.f()
        builder.setMessage(R.string.dialog_version_update_description)
        // Without cancel, back presses and outside taps cannot dismiss the dialog, so the positive
        // button is the only exit.
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.dialog_version_update_button_positive),
            ForceUpgradeClickListener(this@showForceUpgradeDialog)
        )
        // show() builds and displays the dialog, and getButton only returns the buttons once that
        // has happened.
        val dialog = builder.show()
        // Only the positive button is offered
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility = View.INVISIBLE
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(getColor(R.color.primaryButtonTextColor))
    }
}
