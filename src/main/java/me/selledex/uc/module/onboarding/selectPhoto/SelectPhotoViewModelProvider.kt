/*
 * Declares two accessors that each return a SelectPhotoViewModel, one named as shared and one not.
 */
package me.selledex.uc.module.onboarding.selectPhoto

interface SelectPhotoViewModelProvider {

    fun getSharedViewModel(): SelectPhotoViewModel

    fun getViewModel(): SelectPhotoViewModel
}
