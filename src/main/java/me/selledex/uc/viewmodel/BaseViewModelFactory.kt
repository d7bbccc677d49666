package me.selledex.uc.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds a screen's view models with the application and the owner's saved state: an
 * AndroidViewModel gets the application, one that asks for a SavedStateHandle gets the owner's.
 */
class BaseViewModelFactory(application: Application, owner: SavedStateRegistryOwner) :
    ViewModelProvider.Factory by SavedStateViewModelFactory(application, owner)
