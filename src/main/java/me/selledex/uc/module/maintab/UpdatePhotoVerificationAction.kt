/*
 * Suspending action that marks photo verification as done through the view model's manager.
 */
package me.selledex.uc.module.maintab

// Updates the photo verification status.
class UpdatePhotoVerificationAction(private val viewModel: MainViewModel.ViewModel) {
    suspend operator fun invoke() { viewModel.photoVerificationManager.updatePhotoVerificationStatus(true) }
}
