package me.selledex.uc.module.onboarding.basicinfo

import me.selledex.uc.module.dialog.DialogAction

class GenderConfirmAction(private val fragment: OnBoardingBasicInfoFragment) : DialogAction() {

    /**
     * Confirms the gender choice and moves on.
     */
    override fun action() {
        // Confirming the dialog counts as a next click.
        fragment.viewModel.inputs.onNext()
    }
}
