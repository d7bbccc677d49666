/*
 * On a long click, pushes Unit into the longClicks input of the HomeFragment view model.
 */
package me.selledex.uc.module.home;

import android.view.View;

import kotlin.Unit;

public final class HomeFragmentLongClickListener implements View.OnLongClickListener {

    public final HomeFragment fragment;

    public HomeFragmentLongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        fragment.getViewModel().getInputs().longClicks().accept(Unit.INSTANCE);
        // Returning true reports the long click as consumed.
        return true;
    }
}
