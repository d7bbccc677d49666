/*
 * Splits the view model that supplies state from the one that takes input events.
 */
package me.selledex.uc.module.onboarding.countrypreference

interface ViewModelHolder {
    val stateViewModel: OnBoardingCountryPreferenceViewModel
    val eventViewModel: OnBoardingCountryPreferenceViewModel
}
