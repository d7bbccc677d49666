/*
 * Exposes two OnBoardingActivityViewModel references, one through a function and one as a
 * property.
 */
package me.selledex.uc.module.onboarding.activity

interface ViewModelHolder {
    fun getPrimaryViewModel(): OnBoardingActivityViewModel

    val secondaryViewModel: OnBoardingActivityViewModel
}
