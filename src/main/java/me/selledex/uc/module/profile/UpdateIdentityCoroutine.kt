/*
 * Turns an optional role into a server identity, sends it with the visibility flag, and reports
 * success or failure on the identity flow.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.model.Identity
import me.selledex.uc.model.IdentityCategory
import me.selledex.uc.model.IdentityRole
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort

// Saves the chosen identity role and visibility, then reports the result.
internal suspend fun ProfileViewModel.updateIdentityAndVisibility(role: IdentityRole?, isVisible: Boolean) {
        // A null role yields a null identity.
        val identity: Identity? = role?.let {
            // Determine category based on role
            val category = when {
                // Any role outside the lesbian list is filed as gay, including one that is in
                // neither list.
                IdentityCategory.LESBIAN.getRoles().contains(it) -> IdentityCategory.LESBIAN
                else -> IdentityCategory.GAY
            }
            Identity(category = category.getServerValue(), role = it.getServerValue())
        }

        meRepository.updateIdentity(identity, isVisible)
            .onSuccess {
                HomeViewModel.needsRefresh = true
                _identityUiFlow.emit(IdentityUiState.RoleSelected(role))
            }
            .onFailure {
                appContext.showLongToastShort(appContext.getString(R.string.error_update_profile_failure))
                // On failure, the user sees a toast and the roles state falls back to empty.
                _identityUiFlow.emit(IdentityUiState.RolesEmpty)
            }
    }
