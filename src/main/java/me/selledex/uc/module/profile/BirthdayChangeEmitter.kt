/*
 * Emits one event on the view model's message flow, chosen by the value passed in.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.model.Me

class BirthdayChangeEmitter(private val value: Int, private val viewModel: ProfileViewModel.ViewModel, private val user: Me) {

    suspend fun emit() {
        val stream = viewModel.messageFlow
        // Zero or less, such as -3, shows the user's birthday, while 5 gives ShowCount(5).
        if (value <= 0) {
            stream.emit(ProfileNavEvent.ShowTimestamp(user.birthday))
        } else {
            stream.emit(ProfileNavEvent.ShowCount(value))
        }
    }
}
