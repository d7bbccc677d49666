/*
 * Click listener that emits Unit into the view model's clickRelay on each tap. The event carries
 * no data, only the fact that a click happened.
 */
package me.selledex.uc.module.welcome.phonelogin;

import android.view.View;

import kotlin.Unit;

public final class VerifyCodeSubmitListener implements View.OnClickListener {

    public final VerifySMSCodeFragment fragment;

    public VerifyCodeSubmitListener(VerifySMSCodeFragment verifySMSCodeFragment) {
        this.fragment = verifySMSCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getVerifyPhoneViewModel().getInputs().clickRelay.accept(Unit.INSTANCE);
    }
}
