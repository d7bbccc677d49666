/*
 * Base bottom sheet for writing a direct message. onCreate sets its style, and onCreateDialog
 * opens the sheet fully expanded. The editor's end icon shows only while it holds text, and the
 * editor takes focus on each resume. setLoading shows or hides a child SendMessageLoadingDialog
 * for subclasses.
 */
package me.selledex.uc.libs.view.base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogDirectMessageBinding
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.module.dialog.SendMessageLoadingDialog

abstract class BaseDirectMessageDialogFragment : BaseBindingBottomSheetDialogFragment<DialogDirectMessageBinding>() {

    private var sendMessageLoadingDialog: SendMessageLoadingDialog? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because the dialog is built later, in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SelledexBottomSheetDialog)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // State 3 is BottomSheetBehavior's expanded state; with skipCollapsed, the sheet never
        // stops half open.
        if (dialog is BottomSheetDialog) dialog.behavior.apply {
            skipCollapsed = true
            state = 3
        }
        return dialog
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // With no binding, nothing is wired. The icon starts hidden, and the watcher then follows
        // the text.
        binding?.let { binding ->
            binding.editorLayout.apply {
                editText.addTextChangedListener(EndIconTextWatcher(binding))
                textInputLayout.isEndIconVisible = false
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        binding?.editorLayout?.editText?.requestFocus()
    }

    /**
     * Calling it with true while a dialog exists does nothing; false dismisses it and clears the
     * field, so the next true builds a new one. Failures are reported, not thrown. If show fails,
     * the field still holds the dialog, so later true calls will not retry until false is passed.
     */
    fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                if (sendMessageLoadingDialog == null) {
                    val fragmentManager = childFragmentManager
                    // Shown through childFragmentManager, so the dialog belongs to this fragment.
                    sendMessageLoadingDialog = SendMessageLoadingDialog().apply {
                        arguments = Bundle().apply {
                            putString("TEXT", null)
                        }
                        try {
                            show(fragmentManager, "SendMessageLoadingFragment")
                        } catch (e: Exception) {
                            e.reportException()
                        }
                    }
                }
            } else {
                sendMessageLoadingDialog?.dismiss()
                sendMessageLoadingDialog = null
            }
        } catch (e: Exception) {
            e.reportException()
        }
    }
}
