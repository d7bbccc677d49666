package me.selledex.uc.module.profile.peek

internal suspend fun PeekSettingsViewModel.refresh() {
    // The cached peeks, or the server's when none are cached, become the new peeks value.
    peeksFlow.emit(meRepository.getUserPeeks(false))
}
