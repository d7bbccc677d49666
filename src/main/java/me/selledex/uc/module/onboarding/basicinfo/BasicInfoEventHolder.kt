package me.selledex.uc.module.onboarding.basicinfo

/**
 * Splits one view model into input and output sides, both typed as BasicInfoViewModel.
 */
interface BasicInfoEventHolder {
    /**
     * Outputs of the view model, including the UI event flow.
     */
    val flows: BasicInfoViewModel

    /**
     * Inputs of the view model, fed by the fragment.
     */
    val events: BasicInfoViewModel
}
