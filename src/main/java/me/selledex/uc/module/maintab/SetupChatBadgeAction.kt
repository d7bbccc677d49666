package me.selledex.uc.module.maintab

// Fetches the chat badge count from the repository and publishes it.
class SetupChatBadgeAction(private val viewModel: MainViewModel.ViewModel) {
    suspend operator fun invoke() {
        val data = viewModel.chatRoomRepository.fetchChatRoomsForMainTab()
        // If the fetch throws, nothing is published to the relay.
        viewModel.badgeRelay.accept(data)
    }
}
