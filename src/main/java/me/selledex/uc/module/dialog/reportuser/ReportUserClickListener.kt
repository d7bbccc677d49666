/*
 * Sends a user report on click: it marks the dialog as loading, then observes the repository
 * result with the dialog as lifecycle owner.
 */
package me.selledex.uc.module.dialog.reportuser

import android.view.View
import me.selledex.uc.model.ActionCallback

class ReportUserClickListener(
    private val dialog: ReportUserDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setLoading(true)
        // Throws if the dialog has no arguments or lacks a USER_ID string.
        val userId = dialog.requireArguments().getString("USER_ID")!!
        val reason = dialog.editText.text.toString()
        dialog.viewModel.value.repository.reportUser(
            userId,
            reason
        ).observe(dialog, ReportUserDialog.ReportResultObserver(ActionCallback(dialog, 1)))
    }
}
