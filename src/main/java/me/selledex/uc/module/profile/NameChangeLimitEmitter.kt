/*
 * Emits Loading for a value of zero or less, and otherwise ShowPage with that value, so 2 gives
 * ShowPage(2).
 */
package me.selledex.uc.module.profile

class NameChangeLimitEmitter(private val value: Int, private val viewModel: ProfileViewModel.ViewModel) {

    suspend fun emit() {
        val stream = viewModel.messageFlow
        if (value <= 0) {
            stream.emit(ProfileNavEvent.Loading)
        } else {
            stream.emit(ProfileNavEvent.ShowPage(value))
        }
    }
}
