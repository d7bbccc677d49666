/*
 * Builds the role list for the current user and publishes it on the identity flow, with any
 * matching selection and the visibility flag.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.model.IdentityCategory

// Loads the roles matching the user's gender and emits them with the current selection.
internal suspend fun ProfileViewModel.setIdentitySetting() {
        // Without a stored user, nothing is emitted.
        val me = meRepository.getMe() ?: return
        val roles = when (me.gender) {
            0 -> IdentityCategory.LESBIAN.getRoles()
            1 -> IdentityCategory.GAY.getRoles()
            else -> this.roles
        }

        // Stays null when the user has no role or the role is missing from the list.
        val selectedIndex = me.identity?.identityRole?.let { myRole ->
            roles.indexOf(myRole).takeIf { it >= 0 }
        }

        val isLgbtqVisible = me.settings?.isLgbtqIdentityVisible ?: true

        _identityUiFlow.emit(
            IdentityUiState.RolesLoaded(
                roles = roles,
                selectedIndex = selectedIndex,
                isLgbtqVisible = isLgbtqVisible
            )
        )
    }
