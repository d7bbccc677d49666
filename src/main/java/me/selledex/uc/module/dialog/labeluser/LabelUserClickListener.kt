/*
 * Labels the user in the dialog's USER_ID argument with this tag through the view model, then
 * closes the dialog; a null tag only closes it.
 */
package me.selledex.uc.module.dialog.labeluser

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast

class LabelUserClickListener(private val tag: String?, private val dialog: LabelUserDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (tag != null) {
            val userId = dialog.arguments?.getString("USER_ID")
            // Without a USER_ID the tap does nothing and the dialog stays open.
            userId?.let {
                dialog.lifecycleScope.launch {
                    // A failed result skips the toast but still dismisses.
                    if (dialog.viewModel.labelUser(userId, tag).isSuccess) {
                        dialog.showToast(dialog.getString(R.string.msg_text_label_user_successfully))
                    }
                    dialog.dismiss()
                }
            }
        } else {
            dialog.dismiss()
        }
    }
}
