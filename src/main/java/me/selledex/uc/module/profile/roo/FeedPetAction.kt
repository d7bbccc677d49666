/*
 * Dialog action that feeds one pet by passing its id to the host fragment's view model.
 */
package me.selledex.uc.module.profile.roo

import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.dialog.DialogAction

class FeedPetAction(private val host: RooProfileFragment, private val pet: NFTPet) : DialogAction() {

    override fun action() {
        host.viewModel.getSelf().feed(pet.id)
    }
}
