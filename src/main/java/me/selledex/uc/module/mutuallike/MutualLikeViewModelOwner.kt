/*
 * Any implementer must supply two read-only MutualLikeViewModel properties, viewModel and
 * ownerViewModel.
 */
package me.selledex.uc.module.mutuallike

interface MutualLikeViewModelOwner {
    val viewModel: MutualLikeViewModel

    val ownerViewModel: MutualLikeViewModel
}
