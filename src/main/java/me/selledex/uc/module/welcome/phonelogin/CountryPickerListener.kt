/*
 * Shows the keyboard, after a delay, on the fragment's phone number field when the picker calls
 * a().
 */
package me.selledex.uc.module.welcome.phonelogin

import com.hbb20.CountryCodePicker
import me.selledex.uc.libs.extension.showKeyboardDelayed

class CountryPickerListener(private val fragment: SendSMSCodeFragment) : CountryCodePicker.e {
    override fun a() {
        fragment.binding?.let {
            it.phoneNumberEdit.showKeyboardDelayed()
        }
    }
}
