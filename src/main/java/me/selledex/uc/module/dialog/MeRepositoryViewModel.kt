/*
 * Wraps a MeRepository in a ViewModel so dialog code can reach it.
 */
package me.selledex.uc.module.dialog

import androidx.lifecycle.ViewModel
import me.selledex.uc.remote.repository.MeRepository

internal class MeRepositoryViewModel(internal val meRepository: MeRepository) : ViewModel()
