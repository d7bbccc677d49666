/*
 * Collects UI events after handleErrors and passes each one to handleUi.
 */
package me.selledex.uc.module.home

import me.selledex.uc.libs.extension.handleErrors

internal suspend fun HomeFragment.observeUiEvents() {
    viewModel.outputs.uiEvent.handleErrors().collect { event ->
        handleUi(event)
    }
}
