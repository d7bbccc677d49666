/*
 * Writes true through the view model's photo verification manager.
 */
package me.selledex.uc.module.profile.citizenverify

class UpdatePhotoVerificationStatus(private val viewModel: CitizenViewModel) {
    suspend fun execute() {
        viewModel.photoVerificationManager.write(true)
    }
}
