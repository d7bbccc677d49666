package me.selledex.uc.module.profile.peek

internal suspend fun PeekSettingsViewModel.refresh() {
    // The list returned by setVisible(false) becomes the new peeks value.
    peeksFlow.emit(meRepository.setVisible(false))
}
