/*
 * Runs one of three fragment actions on click, chosen by kind. 0 switches the HomeFragment to tab
 * 1, and 1 starts InterestTagsActivity from the EditProfileFragment. Any other value closes the
 * WelcomeFragment's alert dialog and selects a login provider.
 */
package me.selledex.uc.module.home;

import android.content.Intent;
import android.view.View;

import me.selledex.uc.libs.view.base.BaseBindingFragment;
import me.selledex.uc.module.profile.edit.EditProfileFragment;
import me.selledex.uc.module.profile.interesttags.InterestTagsActivity;
import me.selledex.uc.module.welcome.LoginProvider;
import me.selledex.uc.module.welcome.WelcomeFragment;

public final class HomeActionClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseBindingFragment fragment;

    /**
     * kind and fragment must agree: each branch casts the stored fragment, so a mismatch throws
     * ClassCastException at click time.
     */
    public HomeActionClickListener(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((HomeFragment) fragment).selectTab(1);
                break;
            case 1:
            {
                final EditProfileFragment fragment = (EditProfileFragment) this.fragment;
                fragment.startActivity(new Intent(fragment.requireContext(), InterestTagsActivity.class));
                break;
            }
            default:
            {
                final WelcomeFragment fragment = (WelcomeFragment) this.fragment;
                if (fragment.alertDialog != null) {
                    fragment.alertDialog.dismiss();
                }

                // Cleared even when no dialog was showing, so the field never refers to a
                // dismissed dialog.
                fragment.alertDialog = null;

                fragment.getViewModel().getInputs().selectLoginProvider(LoginProvider.TWILIO);
                break;
            }
        }
    }
}
