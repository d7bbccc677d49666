/*
 * Saves a new allowed display-name-change time through meDao and returns Me.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.Me

suspend fun MeRepository.updateDisplayName(canUpdateDisplayNameAt: Long): Me {
    return meDao.setCanUpdateDisplayNameAt(canUpdateDisplayNameAt)
}
