/*
 * Builds a password prompt on the base input dialog, titled for a first or retried attempt. Submit
 * is enabled only for non-empty text. The result goes to callbacks kept in the companion object,
 * which every instance shares, and onDestroy clears them.
 */
package me.selledex.uc.manager

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.view.base.BaseInputDialogFragment

class PasswordDialogFragment : BaseInputDialogFragment() {

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)

        // A missing arguments bundle or missing key both count as a first attempt.
        val isRetry = arguments?.getBoolean("IS_RETRY") ?: false

        titleTextView.text = when (isRetry) {
            true -> getString(R.string.particle_wallet_wrong_password_title)
            false -> getString(R.string.particle_wallet_master_password_title)
        }

        descTextView.visibility = View.GONE

        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit clears any shown error, and empty text disables submit.
            override fun afterTextChanged(s: Editable?) {
                setError(null)
                submitButton.isEnabled = s?.toString().isNotNullOrEmpty()
            }
        })

        submitButton.text = getString(R.string.action_confirm)
        submitButton.setOnClickListener {
            val value = editText.text.toString()
            // The text is passed on before dismissing; the callback itself is only cleared in
            // onDestroy.
            onPasswordEntered?.invoke(value)
            dismissAllowingStateLoss()
        }
        cancelButton.setOnClickListener {
            onCancelled?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * The companion callbacks outlive this instance, so they are cleared here to keep a later
     * dialog from calling stale handlers. They must be set again before the next dialog is used.
     */
    override fun onDestroy() {
        super.onDestroy()
        onPasswordEntered = null
        onCancelled = null
    }

    companion object {
        var onPasswordEntered: ((String) -> Unit)? = null
        var onCancelled: (() -> Unit)? = null
    }

    class PasswordDialogState {
        var onPasswordEntered: ((String) -> Unit)? = null
        var onCancelled: (() -> Unit)? = null
        var enabled: Boolean = false
    }
}
