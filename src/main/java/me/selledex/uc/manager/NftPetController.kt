/*
 * Declares the contract for loading the NFT pet list, selecting one pet, clearing and stopping,
 * with the list and the current pet exposed as observable state flows.
 */
package me.selledex.uc.manager

import kotlinx.coroutines.flow.StateFlow
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets

interface NftPetController {
    fun clear()
    fun stop()
    fun loadPets()
    val pets: StateFlow<NFTPets?>
    fun setPet(pet: NFTPet?)
    val pet: StateFlow<NFTPet?>
}
