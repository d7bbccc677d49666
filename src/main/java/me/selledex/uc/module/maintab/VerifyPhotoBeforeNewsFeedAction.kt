package me.selledex.uc.module.maintab

// Checks photo verification before opening the news feed editor.
class VerifyPhotoBeforeNewsFeedAction(private val viewModel: MainViewModel.ViewModel) {
    suspend operator fun invoke() {
        val verified = viewModel.photoVerificationManager.read()
        // Exactly one event is emitted. Finished covers both verified users and an unset flag.
        if (!verified && com.google.firebase.perf.logging.b.e) {
            viewModel.events.emit(MainViewModel.ViewModelEvent.PhotoVerificationRequiredEvent)
        } else {
            viewModel.events.emit(MainViewModel.ViewModelEvent.Finished())
        }
    }
}
