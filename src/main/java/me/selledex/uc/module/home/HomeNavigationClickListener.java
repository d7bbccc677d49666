/*
 * Handles navigation clicks for two fragments, chosen by kind. 0 pushes Unit into the HomeFragment
 * view model's navigationClicks input. Any other value passes the EditProfileFragment to d.a and
 * calls e() on the result.
 */
package me.selledex.uc.module.home;

import android.view.View;

import kotlin.Unit;
import me.selledex.uc.libs.view.base.BaseBindingFragment;
import me.selledex.uc.module.profile.edit.EditProfileFragment;

public final class HomeNavigationClickListener implements View.OnClickListener {

    public final BaseBindingFragment fragment;

    public final int kind;

    /**
     * A kind that does not fit the fragment makes onClick throw ClassCastException.
     */
    public HomeNavigationClickListener(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((HomeFragment) this.fragment).getViewModel().getInputs().navigationClicks().accept(Unit.INSTANCE);
                break;
            default:
                androidx.navigation.fragment.d.a((EditProfileFragment) this.fragment).e();
                break;
        }
    }
}
