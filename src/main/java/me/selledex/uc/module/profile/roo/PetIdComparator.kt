/*
 * Orders pets by numeric nftId in ascending order, treating a missing nftId as 0.
 */
package me.selledex.uc.module.profile.roo

import me.selledex.uc.model.NFTPet

class PetIdComparator : Comparator<NFTPet> {
    override fun compare(o1: NFTPet, o2: NFTPet): Int {
        val id0 = o1.nftId?.toInt() ?: 0
        val id1 = o2.nftId?.toInt() ?: 0
        return id0.compareTo(id1)
    }
}
