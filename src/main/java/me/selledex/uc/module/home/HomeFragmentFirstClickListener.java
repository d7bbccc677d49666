/*
 * Forwards a click to firstClick() on the inputs of the MainTabViewModel taken from the
 * HomeFragment's sharedViewModelLazy; the cast requires that type.
 */
package me.selledex.uc.module.home;

import android.view.View;

import me.selledex.uc.module.maintab.MainTabViewModel;

public final class HomeFragmentFirstClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeFragmentFirstClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainTabViewModel) fragment.sharedViewModelLazy.getValue()).getInputs().firstClick();
    }
}
