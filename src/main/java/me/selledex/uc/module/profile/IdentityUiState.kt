/*
 * States for identity roles: a loaded list with id and visibility, a selected role, or an empty
 * list.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.model.IdentityRole

sealed class IdentityUiState{
    class RolesLoaded(val roles:List<IdentityRole>,val identityId:Int?,val visibility:Boolean):IdentityUiState()
    class RoleSelected(val role: IdentityRole?):IdentityUiState()
    object RolesEmpty:IdentityUiState()
}
