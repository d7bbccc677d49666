/*
 * Click listener that, on each click, passes its VerifySMSCodeFragment to
 * androidx.navigation.fragment.d.a and calls f() on the result.
 */
package me.selledex.uc.module.welcome.phonelogin;

import android.view.View;

public final class VerifySMSCodeNavigationListener
implements View.OnClickListener {
    public final VerifySMSCodeFragment fragment;

    public VerifySMSCodeNavigationListener(VerifySMSCodeFragment verifySMSCodeFragment) {
        this.fragment = verifySMSCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.navigation.fragment.d.a(this.fragment).f();
    }
}
