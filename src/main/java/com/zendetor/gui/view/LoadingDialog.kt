package com.zendetor.gui.view

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** The one loading spinner the wallet shows over a screen while it waits. */
object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        hide()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
