/*
 * Handles a tap on the male option. It sets up keyboard hiding on the name field, leaves only the
 * male card checked and reports gender code 1 to the fragment's view-model inputs.
 */
package me.selledex.uc.module.onboarding.basicinfo;

import android.view.View;

import me.selledex.uc.databinding.FragmentOnBoardingBasicInfoBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;

public final class OnBoardingBasicInfoOptionOneListener implements View.OnClickListener {

    public final FragmentOnBoardingBasicInfoBinding binding;
    public final OnBoardingBasicInfoFragment fragment;

    public OnBoardingBasicInfoOptionOneListener(
        FragmentOnBoardingBasicInfoBinding binding,
        OnBoardingBasicInfoFragment fragment
    ) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentOnBoardingBasicInfoBinding binding = this.binding;
        OnBoardingBasicInfoFragment fragment = this.fragment;
        ViewExtensionsKt.setupHideKeyboardOnTouch(binding.nameInputEditText, null);
        // All three cards are set explicitly, so exactly one ends up checked whatever the earlier
        // state was.
        binding.maleCardView.setChecked(true);
        binding.femaleCardView.setChecked(false);
        binding.otherCardView.setChecked(false);
        // Male maps to 1. The sibling listeners send 0 for the female card and 2 for the other
        // card, so tapping female then male leaves 1 as the last value sent.
        fragment.getViewModel().getInputs().onGender(1);
    }
}
