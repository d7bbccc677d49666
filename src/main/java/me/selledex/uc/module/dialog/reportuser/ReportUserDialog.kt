/*
 * Shows a dialog that collects a free-text reason for reporting a user, created through the nested
 * Builder, which puts the user id and a completion action into the fragment arguments. Setup fills
 * the inherited input dialog's views and ties the submit button's enabled state to the text field.
 * Submitting sends the id and reason to the shared view model and observes the result. Success
 * logs an event, toasts, dismisses and runs the stored action; failure only toasts and dismisses.
 */
package me.selledex.uc.module.dialog.reportuser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.view.base.BaseInputDialogFragment
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.viewmodel.UserViewModel

class ReportUserDialog : ReportUserDialogBase() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this view model
     * instance.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        titleTextView.text = getString(R.string.dialog_text_title_report_profile_reason)
        descTextView.text = getString(R.string.dialog_text_description_report_profile_reason)
        editText.hint = getString(R.string.dialog_text_placeholder_report_profile_reason)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the button's enabled state always follows the current
                // text.
                submitButton.isEnabled = s?.toString().isNotNullOrEmpty()
            }
        })

        textInputLayout.isErrorEnabled = false
        textInputLayout.isHelperTextEnabled = false

        submitButton.text = getString(R.string.dialog_private_key_positive)
        submitButton.setOnClickListener {
            submit()
        }

    }

    private fun submit() {
        setLoading(true)
        // Builder.show always stores this key; a dialog created any other way throws here.
        val userId = requireArguments().getString(USER_ID)!!
        val reason = editText.text.toString()

        userViewModel.reportUser(userId, reason).observe(this) {
            // Null emissions are ignored and the loading state stays on until a non-null result
            // arrives.
            if (it == null) return@observe

            setLoading(false)
            when {
                it.isSuccess -> {
                    Analytics.Builder().logEvent(context, "profile_reported")
                    toast(getString(R.string.msg_report_proifle_successfully))
                    dismiss()
                    // Runs after dismiss, read back from the arguments; it is skipped if no action
                    // was stored.
                    arguments?.getParcelable<DialogAction>(ON_FINISHED)?.action()
                }
                it.isFailure -> {
                    toast(getString(R.string.msg_report_proifle_fail))
                    dismiss()
                }
            }
        }
    }

    companion object {

        private const val USER_ID = "USER_ID"
        private const val ON_FINISHED = "ON_FINISHED"

        private const val TAG = "ReportUserConfirmDialog"

    }

    class Builder {

        /**
         * Both fields are lateinit, so show throws unless both setters were called first.
         */
        private lateinit var userId: String
        private lateinit var onFinished: DialogAction

        fun setUserId(id: String): Builder {
            this.userId = id
            return this
        }

        fun setOnFinished(action: DialogAction): Builder {
            this.onFinished = action
            return this
        }

        fun show(manager: FragmentManager): ReportUserDialog {
            val dialog = ReportUserDialog()
            val arguments = Bundle().apply {
                putString(USER_ID, userId)
                putParcelable(ON_FINISHED, onFinished)
            }
            dialog.arguments = arguments
            dialog.show(manager, TAG)
            return dialog
        }

    }

}
