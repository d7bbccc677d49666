/*
 * Shows a confirmation dialog for deleting the account, built on the layout CommonDialog provides.
 * setupUI fills in its texts and adds a text field and a hidden red helper message in code. The
 * confirm button calls the view model's delete input only when the typed text matches "Delete".
 * setupBinding then feeds the view model's loading output into setLoading, which disables the
 * confirm button while loading.
 */
package me.selledex.uc.module.dialog.deleteaccount

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import me.selledex.uc.R
import me.selledex.uc.libs.extension.px
import me.selledex.uc.module.dialog.CommonDialog

class DeleteAccountDialog: CommonDialog() {
    /**
     * The property is typed as DeleteAccountDialogViewModel.Type, so this class reaches the view
     * model only through its inputs and outputs.
     */
    private val viewModel: DeleteAccountDialogViewModel.Type by viewModels<DeleteAccountDialogViewModel.ViewModel>()

    companion object {
        private const val TAG = "DeleteAccountDialog"

        // Each call creates and shows a new dialog under TAG and returns that instance to the
        // caller.
        fun show(manager: FragmentManager): DeleteAccountDialog {
            return DeleteAccountDialog().apply {
                show(manager, TAG)
            }
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        // With no binding, nothing is set up, including both click listeners.
        val binding = this.binding ?: return

        binding.titleTextView.text = getString(R.string.dialog_text_title_delete_account)

        binding.descTextView.text = getString(R.string.dialog_text_description_delete_account)

        binding.cancelButton.text = getString(R.string.dialog_button_detele_account_cancel)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // create edit text
        val inputAccountNameEditText = AppCompatEditText(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setPadding(12.px, 4.px, 12.px, 4.px)

            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The cast holds because the params assigned just above are
                // LinearLayoutCompat.LayoutParams, which extend MarginLayoutParams.
                leftMargin = 24.px
                topMargin = 20.px
                rightMargin = 24.px
            }

            hint = getString(R.string.dialog_input_placeholder_detele_account)

            setTextColor(Color.BLACK)

            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
                cornerRadius = 10.px.toFloat()
            }
        }
        // Index 2 puts the field after the first two existing children. The helper added at index
        // 3 then sits directly under it, so the field must be added first.
        binding.contentLinearLayout.addView(inputAccountNameEditText, 2)

        // create helper text
        val helperTextView = AppCompatTextView(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = 22.px
                topMargin = 2.px
                rightMargin = 22.px
            }

            textSize = 13f

            setTextColor(Color.RED)

            text = getString(R.string.dialog_text_detele_account_helper)

            // INVISIBLE rather than GONE keeps the helper's space, so showing the error does not
            // shift the buttons.
            visibility = View.INVISIBLE
        }
        binding.contentLinearLayout.addView(helperTextView, 3)

        (binding.buttonsLinearLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = 10.px
        }

        binding.okButton.text = getString(R.string.dialog_button_detele_account_confirm)
        binding.okButton.setOnClickListener {
            val inputText = inputAccountNameEditText.text.toString()
            // An ignore-case compare that returns 0 lets "delete" or "DELETE" pass. " Delete"
            // fails because the input is not trimmed.
            if (inputText.compareTo("Delete", true) == 0) {
                helperTextView.visibility = View.INVISIBLE
                viewModel.inputs.delete()
            } else {
                helperTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupBinding() {
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        viewModel.outputs.isLoading().observe(this.viewLifecycleOwner, ::setLoading)
    }

    override fun setLoading(isLoading: Boolean) {
        // The safe calls make this do nothing when the binding is gone.
        binding?.okButton?.isEnabled = !isLoading
    }
}
