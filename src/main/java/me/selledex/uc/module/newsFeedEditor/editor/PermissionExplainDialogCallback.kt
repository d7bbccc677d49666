/*
 * Shows the camera-access explanation dialog when the PermissionX library reports denied
 * permissions. It builds a dialog from the denied list and localized message and button texts.
 * Then it wires the buttons and dismissal to PermissionX request helpers and shows the dialog so
 * that only a button can close it.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.app.Dialog
import android.view.View
import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding
import me.selledex.uc.R

class PermissionExplainDialogCallback(
    private val fragment: NewsFeedEditorFragment
) : com.permissionx.guolindev.callback.a {

    override fun a(scope: androidx.compose.ui.text.input.l, deniedList: List<String>) {
        val message: String = fragment.getString(R.string.camera_access_description)
        val positiveText: String = fragment.getString(R.string.action_ok)
        val negativeText: String = fragment.getString(R.string.action_cancel)

        // build and show the reason dialog
        val builder = scope.a as com.permissionx.guolindev.request.v
        val task = scope.b as com.permissionx.guolindev.request.a
        val dialog = com.permissionx.guolindev.dialog.a(
            builder.a(), deniedList, message, positiveText, negativeText
        )
        builder.g = true
        // When the dialog's list of permissions to request is empty, nothing is shown and task.f()
        // is called at once.
        val permissionsToRequest: List<String> = dialog.a
        if (permissionsToRequest.isEmpty()) {
            task.f()
            return
        }
        builder.d = dialog
        dialog.show()
        val binding: PermissionxDefaultDialogLayoutBinding = dialog.g
        // If the view at binding.e has no children after showing, the dialog is dismissed and
        // task.f() is called.
        if (binding.e.childCount == 0) {
            dialog.dismiss()
            task.f()
        }
        val positiveButton: View = dialog.g.f
        var negativeButton: View? = null
        // The negative button gets a listener only when dialog.d is non-null.
        if (dialog.d != null) {
            negativeButton = dialog.g.c
        }
        // Back presses and outside touches cannot close the dialog, so only the button listeners
        // end it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        positiveButton.isClickable = true
        positiveButton.setOnClickListener(
            com.permissionx.guolindev.request.s(dialog, task, permissionsToRequest, builder)
        )
        if (negativeButton != null) {
            negativeButton.isClickable = true
            negativeButton.setOnClickListener(com.permissionx.guolindev.request.t(dialog, task))
        }
        // This is the dialog stored in builder.d above, so the dismiss listener goes on the shown
        // dialog.
        val currentDialog: Dialog? = builder.d
        currentDialog?.setOnDismissListener(com.permissionx.guolindev.request.u(builder))
    }

}
