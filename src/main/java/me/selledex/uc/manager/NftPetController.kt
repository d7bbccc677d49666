package me.selledex.uc.manager

import kotlinx.coroutines.flow.StateFlow
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets

interface NftPetController {
    fun clear()
    fun stop()
    fun loadPets()
    fun getPets(): StateFlow<NFTPets?>
    /**
     * Accepts null, so the flow from getPet can hold null.
     */
    fun setPet(pet: NFTPet?)
    fun getPet(): StateFlow<NFTPet?>
}
