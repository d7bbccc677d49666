/*
 * ViewModel that just exposes the MeRepository it is constructed with.
 */
package me.selledex.uc.module.profile

import androidx.lifecycle.ViewModel
import me.selledex.uc.remote.repository.MeRepository

class MeRepositoryViewModel(val meRepository: MeRepository) : ViewModel()
