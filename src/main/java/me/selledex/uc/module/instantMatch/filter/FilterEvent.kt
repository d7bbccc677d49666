/*
 * Events the filter screen reacts to: options loaded with an optional category, matching started,
 * an ad required first (carrying gender and current user), or insufficient Roobie.
 */
package me.selledex.uc.module.instantMatch.filter

import me.selledex.uc.model.GenderOptions
import me.selledex.uc.model.IdentityCategory
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.model.Me

sealed class FilterEvent {
    object Idle : FilterEvent()
    class Ready(val options: MatchFilterOptions, val category: IdentityCategory?) : FilterEvent()
    object Matching : FilterEvent()
    class NeedsAd(val gender: GenderOptions?, val currentUser: Me?) : FilterEvent()
    object InsufficientRoobie : FilterEvent()
}
