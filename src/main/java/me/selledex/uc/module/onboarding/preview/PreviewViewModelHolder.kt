/*
 * Declares two read-only properties of the same type, OnBoardingPreviewViewModel, which an
 * implementer must supply.
 */
package me.selledex.uc.module.onboarding.preview

interface PreviewViewModelHolder {
    val newsFeedModel: OnBoardingPreviewViewModel
    val eventModel: OnBoardingPreviewViewModel
}
