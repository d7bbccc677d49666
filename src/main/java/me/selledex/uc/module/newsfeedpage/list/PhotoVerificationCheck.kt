/*
 * Invoking writes true through the view model's session manager, which VerifyPhotoBeforeReply also
 * reads.
 */
package me.selledex.uc.module.newsfeedpage.list

// --- Verification Logic ---
class PhotoVerificationCheck(private val viewModel: NewsFeedListViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionManager.write(true)
    }
}
