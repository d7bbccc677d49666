/*
 * Saves a new allowed birthday-change time through meDao and returns Me.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.Me

suspend fun MeRepository.updateBirthday(canUpdateBirthdayAt: Long): Me {
    return meDao.setCanUpdateBirthdayAt(canUpdateBirthdayAt)
}
