/*
 * Forwards each click on the view to the HomeFragment view model by pushing Unit into its
 * thirdClicks input.
 */
package me.selledex.uc.module.home;

import android.view.View;

import kotlin.Unit;

public final class HomeFragmentThirdClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeFragmentThirdClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getViewModel().getInputs().thirdClicks().accept(Unit.INSTANCE);
    }
}
