/*
 * Input dialog built on DialogBaseInputBinding that copies the title, description, input layout,
 * edit text and buttons into fields so subclasses can fill and wire them. Cancel always dismisses,
 * and submit is left to subclasses. The keyboard is shown on resume and hidden on pause.
 */
package me.selledex.uc.libs.view.base

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import me.selledex.uc.databinding.DialogBaseInputBinding
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.showKeyboard

abstract class BaseInputDialogFragment : BaseBindingDialogFragment<DialogBaseInputBinding>() {

    /**
     * Read on every resume, so setting it false before the dialog resumes opens it without the
     * keyboard.
     */
    internal var showKeyBoard: Boolean = true

    internal lateinit var titleTextView: AppCompatTextView

    internal lateinit var descTextView: AppCompatTextView

    internal lateinit var textInputLayout: TextInputLayout

    internal lateinit var editText: TextInputEditText

    internal lateinit var cancelButton: MaterialButton

    internal lateinit var submitButton: MaterialButton

    /**
     * The lateinit fields are set only here and only when binding is non-null; onResume, onPause,
     * setLoading and setError throw if they run before this.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.run {
            this@BaseInputDialogFragment.titleTextView = this.titleTextView
            this@BaseInputDialogFragment.descTextView = this.descTextView
            this@BaseInputDialogFragment.textInputLayout = this.textInputLayout
            // Unqualified, editText is the fragment field, because the binding's view is named
            // textInputEditText.
            editText = this.textInputEditText
            this@BaseInputDialogFragment.cancelButton = this.cancelButton
            cancelButton.setOnClickListener {
                dismiss()
            }
            this@BaseInputDialogFragment.submitButton = this.submitButton
        }
    }

    override fun onResume() {
        super.onResume()
        if (showKeyBoard) {
            editText.showKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        editText.hideKeyboard()
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        // Disabling submit while loading keeps it from being pressed again until
        // setLoading(false).
        submitButton.isEnabled = !isLoading
    }

    internal fun setError(text: String?) {
        textInputLayout.error = text
    }
}
