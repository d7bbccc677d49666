/*
 * Click-free callback for the country code picker that copies the selected dialing code, with its
 * plus sign, into the fragment's countryCodeText view.
 */
package me.selledex.uc.module.welcome.phonelogin;

import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import me.selledex.uc.databinding.FragmentSendSmsCodeBinding;

public final class CountryCodeChangeListener
implements CountryCodePicker.h {
    public final SendSMSCodeFragment fragment;
    public final FragmentSendSmsCodeBinding binding;

    public CountryCodeChangeListener(SendSMSCodeFragment sendSMSCodeFragment, FragmentSendSmsCodeBinding fragmentSendSmsCodeBinding) {
        this.fragment = sendSMSCodeFragment;
        this.binding = fragmentSendSmsCodeBinding;
    }

    @Override
    public final void a() {
        // The text view comes from the fragment's current binding, which may be null once the view
        // is gone, while the picker value comes from the binding stored at construction. A null
        // binding or text view makes the call do nothing.
        FragmentSendSmsCodeBinding currentBinding = this.fragment.getBinding$app_release();
        if (currentBinding != null) {
            TextView countryCodeText = currentBinding.countryCodeText;
            if (countryCodeText != null) {
                countryCodeText.setText(this.binding.countryCodePicker.getSelectedCountryCodeWithPlus());
            }
        }
    }
}
