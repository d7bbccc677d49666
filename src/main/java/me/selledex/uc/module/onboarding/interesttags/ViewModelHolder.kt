/*
 * Exposes the interest tag view model under two property names.
 */
package me.selledex.uc.module.onboarding.interesttags

interface ViewModelHolder {
    val outputViewModel: InterestTagsViewModel

    val tagsViewModel: InterestTagsViewModel
}
