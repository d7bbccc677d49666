package me.selledex.uc.module.maintab

// Emits the deep link event on creation.
class OnCreateDeepLinkAction(private val viewModel: MainViewModel.ViewModel, private val deepLink: String) {
    /**
     * Every event from this action carries false as its second argument.
     */
    suspend operator fun invoke() { viewModel._uiEvent.emit(MainViewModel.UiEvent.OpenPrivateKeyInputDialog(deepLink, false)) }
}
