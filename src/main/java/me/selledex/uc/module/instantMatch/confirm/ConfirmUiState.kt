package me.selledex.uc.module.instantMatch.confirm

/**
 * Lists the confirm screen states; every state but Failed is a singleton object.
 */
sealed class ConfirmUiState {

    object Idle: ConfirmUiState()

    object Loading: ConfirmUiState()

    /**
     * A plain class, not a data class, so two Failed values with equal fields are not equal.
     */
    class Failed(
        val message: String? = null,
        val chatRoomId: String? = null,
    ): ConfirmUiState()

    object NotEnoughRoobie: ConfirmUiState()

    object FilterRequired: ConfirmUiState()

    object Submitting: ConfirmUiState()

    object Succeeded: ConfirmUiState()

    object Cancelled: ConfirmUiState()

    object Retrying: ConfirmUiState()

    object Offline: ConfirmUiState()

    object Unavailable: ConfirmUiState()
}
