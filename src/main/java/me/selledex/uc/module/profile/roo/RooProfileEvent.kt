/*
 * Events the Roo profile screen receives: idle, loading on or off, and a feed request with its pet
 * and consumables.
 */
package me.selledex.uc.module.profile.roo

import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.PetConsumables

sealed class RooProfileEvent {
    object Idle : RooProfileEvent()
    class LoadingChanged(val isLoading: Boolean) : RooProfileEvent()
    class FeedRequested(val pet: NFTPet, val consumables: PetConsumables) : RooProfileEvent()
}
