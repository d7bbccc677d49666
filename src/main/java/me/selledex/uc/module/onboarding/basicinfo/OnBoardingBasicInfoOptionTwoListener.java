/*
 * Handles a tap on the other option. It sets up keyboard hiding on the name field, leaves only the
 * other card checked and reports gender code 2 to the fragment's view-model inputs.
 */
package me.selledex.uc.module.onboarding.basicinfo;

import android.view.View;

import me.selledex.uc.databinding.FragmentOnBoardingBasicInfoBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;

public final class OnBoardingBasicInfoOptionTwoListener implements View.OnClickListener {

    public final FragmentOnBoardingBasicInfoBinding binding;
    public final OnBoardingBasicInfoFragment fragment;

    public OnBoardingBasicInfoOptionTwoListener(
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
        // Each card is set explicitly, so only the other card is checked afterwards, regardless of
        // what was checked before.
        binding.maleCardView.setChecked(false);
        binding.femaleCardView.setChecked(false);
        binding.otherCardView.setChecked(true);
        // The other option maps to 2. Male sends 1 and female sends 0, so tapping male then this
        // option leaves 2 as the last value sent.
        fragment.getViewModel().getInputs().onGender(2);
    }
}
