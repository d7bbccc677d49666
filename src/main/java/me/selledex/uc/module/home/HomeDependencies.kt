/*
 * Bundles a HomeViewModel with its HomeRelays for anything needing both.
 */
package me.selledex.uc.module.home

interface HomeDependencies {
    val viewModel: HomeViewModel
    val relays: HomeRelays
}
