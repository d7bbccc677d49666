/*
 * Click handler for the verify button. It disables the button, reads the typed SMS code as a
 * string and pushes it into the view model's verifyCodeRelay.
 */
package me.selledex.uc.module.welcome.phonelogin;

import android.text.Editable;
import android.view.View;

import me.selledex.uc.databinding.FragmentVerifySmsCodeBinding;

public final class VerifyCodeSendListener
implements View.OnClickListener {
    public final FragmentVerifySmsCodeBinding binding;
    public final VerifySMSCodeFragment fragment;

    public VerifyCodeSendListener(FragmentVerifySmsCodeBinding fragmentVerifySmsCodeBinding, VerifySMSCodeFragment verifySMSCodeFragment) {
        this.binding = fragmentVerifySmsCodeBinding;
        this.fragment = verifySMSCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The button is disabled before the code is sent, so repeated taps do not push the same
        // code again. Nothing in this class enables it again.
        this.binding.verifyButton.setEnabled(false);
        Editable editable = this.binding.smsCodeEditText.getText();
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String string2 = String.valueOf(editable);
        this.fragment.getVerifyPhoneViewModel().getInputs().verifyCodeRelay.accept(string2);
    }
}
