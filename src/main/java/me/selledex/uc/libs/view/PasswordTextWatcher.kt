/*
 * Watches a password field. The first edit after an error clears the error stroke and message.
 * After that, each change re-checks the text and pushes the results into the field's relays.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutEditTextPasswordBinding
import me.selledex.uc.libs.extension.ignoredErrorCodes

class PasswordTextWatcher(
    private val field: PasswordEditText,
    private val binding: LayoutEditTextPasswordBinding,
    private val context: android.content.Context
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (field.isError) {
            field.isError = false
            binding.passwordCardView.setStrokeColor(context.getColor(R.color.wallet_fb_bottom_color))
            binding.errorTextView.visibility = View.GONE
        }
        // Empty or null text becomes null, which makes all three checks below report false.
        val content: String? = if (s == null || s.isEmpty()) null else s.toString()
        val ignoredCodes: List<Int> = ignoredErrorCodes
        // True only when the text has at least one digit and at least one letter: "abc1" passes,
        // "abcd" fails.
        field.containsCharAndLetterRelay.accept(content?.count { it.isDigit() }?.let { numbers -> numbers > 0 && (content.count { it.isLetter() } > 0) } == true)
        // Six or more characters are needed, so "abc12" fails.
        field.isEnoughRelay.accept(content != null && content.length >= 6)
        // Only ASCII letters and digits pass, so "abc12!" fails, and so does a non-ASCII letter,
        // even though it counts as a letter above.
        field.isCharAndLetterOnlyRelay.accept(content != null && content.matches(Regex("^[a-zA-Z\\d]+$")))
        field.contentRelay.accept(s.toString())
    }
}
