/*
 * Pairs the current Me model with its list of user peeks.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.model.Me
import me.selledex.uc.model.UserPeek

data class ProfileMeDataModel(val me: Me, val peeks:List<UserPeek>)
