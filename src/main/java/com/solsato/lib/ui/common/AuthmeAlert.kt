/*
 * Builds a dialog that cannot be cancelled from a custom layout, sets its window to 280 dp wide
 * with content height, fills in the title and description, and runs the confirm callback before
 * closing.
 */
package com.solsato.lib.ui.common

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.solsato.common.dp
import com.solsato.lib.ui.R

@SuppressLint("InflateParams")
fun showAuthmeAlert(
    activity: AppCompatActivity,
    @StringRes title: Int,
    @StringRes desc: Int,
    onConfirm: () -> Unit = {}
): AlertDialog {
    val view = activity.layoutInflater.inflate(R.layout.view_dialog_base, null)
    // The dialog is shown before its window attributes are copied, so the width override below is
    // applied to the window that is already showing.
    val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).show()
    val params = WindowManager.LayoutParams()
    params.copyFrom(dialog.window?.attributes)
    params.width = 280.dp
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT

    dialog.window?.attributes = params
    view.findViewById<AppCompatTextView>(R.id.txt_dialog_title)!!.setText(title)
    view.findViewById<AppCompatTextView>(R.id.txt_dialog_desc)!!.setText(desc)
    // The callback runs before dismissal, and the default does nothing, so the button then only
    // closes the dialog.
    view.findViewById<AppCompatButton>(R.id.btn_dialog_confirm)!!.setOnClickListener {
        onConfirm()
        dialog.dismiss()
    }
    return dialog
}
