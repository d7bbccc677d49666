/*
 * Loading dialog that shows an optional text in its textView. Both ways of showing it wrap the
 * call in try/catch, so an exception from show is recorded instead of thrown.
 */
package me.selledex.uc.module.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.selledex.uc.databinding.DialogSendMessageLoadingBinding
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class SendMessageLoadingDialog: BaseBindingDialogFragment<DialogSendMessageLoadingBinding>() {
    companion object {
        private const val TAG = "SendMessageLoadingFragment"
        private const val TEXT = "TEXT"

        /**
         * The dialog is returned even if show threw, so callers always get an instance to dismiss
         * later.
         */
        fun show(manager: FragmentManager, text: String? = null): SendMessageLoadingDialog {
            val dialog = SendMessageLoadingDialog()
            val bundle = Bundle()
            bundle.putString(TEXT, text)
            dialog.arguments = bundle
            try {
                dialog.show(manager, TAG)
            } catch (e: Exception) {
                e.record()
            }
            return dialog
        }
    }


    /**
     * Shows an existing instance under the same tag, with the same exception handling; its
     * arguments stay as they were.
     */
    fun show(manager: FragmentManager) {
        try {
            show(manager, TAG)
        } catch (e: Exception) {
            e.record()
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        arguments?.run {
            // A null text leaves the layout's own text in place.
            getString(TEXT)?.let {
                binding?.textView?.text = it
            }
        }
    }
}
