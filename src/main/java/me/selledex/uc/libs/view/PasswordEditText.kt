/*
 * A password field built from an inflated layout that exposes its state as Rx relays. Every edit
 * clears a shown error, then pushes three rule checks and the raw text into BehaviorRelays.
 * isValidRelay combines the three checks and emits true only when all of them pass. Because
 * combineLatest waits for a value from each source, it emits nothing until the first edit.
 * setError colors the card stroke and shows the message until the next edit.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.autofill.AutofillValue
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.Observable

import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutEditTextPasswordBinding
import me.selledex.uc.libs.extension.containsCharAndLetter
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.isCharAndLetterOnly
import me.selledex.uc.libs.extension.isEnough
import me.selledex.uc.libs.extension.showKeyboard

class PasswordEditText: LinearLayoutCompat {
    private var binding: LayoutEditTextPasswordBinding? = null
    internal var isError = false

    val contentRelay: BehaviorRelay<String> = BehaviorRelay.create()
    val containsCharAndLetterRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val isEnoughRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val isCharAndLetterOnlyRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Subscribers receive the latest combined value each time any of the three check relays gets a
     * new result.
     */
    val isValidRelay: Observable<Boolean> = Observable.combineLatest(containsCharAndLetterRelay,
        isEnoughRelay,
        isCharAndLetterOnlyRelay) { a, b, c -> a && b && c }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = LayoutEditTextPasswordBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.apply {
            // Toggles visibility through the image's selected state: selected shows the text and
            // unselected masks it.
            passwordVisibilityImageView.setOnClickListener {
                val isSelected = !passwordVisibilityImageView.isSelected

                passwordVisibilityImageView.isSelected = isSelected

                if (isSelected)
                    passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else
                    passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                // Moves the cursor back to the end of the text after the input type changes.
                passwordEditText.setSelection(passwordEditText.length())
            }

            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the error: the stroke returns to the normal color and the
                    // message is hidden.
                    if (isError) {
                        isError = false

                        passwordCardView.setStrokeColor(ContextCompat.getColor(context, R.color.lightButton))
                        errorTextView.isVisible = false
                    }

                    // Empty text is passed to the rule checks as null rather than as an empty
                    // string.
                    val text = if (s.isNullOrEmpty()) null else s.toString()

                    containsCharAndLetterRelay.accept(text.containsCharAndLetter())
                    isEnoughRelay.accept(text.isEnough())
                    isCharAndLetterOnlyRelay.accept(text.isCharAndLetterOnly())
                    // contentRelay gets the text as typed, so an empty field emits an empty
                    // string.
                    contentRelay.accept(s.toString())
                }
            })
        }
    }

    /**
     * Applies only on API level O and later, where the autofill API exists; on older versions the
     * call does nothing.
     */
    fun setAutoFill(password: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.passwordEditText?.autofill(AutofillValue.forText(password))
        }
    }

    fun autoFill() {

    }

    /**
     * Only the first call after the error is cleared changes the stroke color; later calls just
     * replace the message text.
     */
    fun setError(text: String) {
        binding?.apply {
            if (isError.not()) {
                isError = true

                passwordCardView.setStrokeColor(ContextCompat.getColor(context, R.color.errorColor))
            }

            errorTextView.text = text
            errorTextView.isVisible = true
        }
    }

    fun showKeyboard() {
        binding?.passwordEditText?.showKeyboard()
    }

    fun hideKeyboard() {
        binding?.passwordEditText?.hideKeyboard()
    }
}
