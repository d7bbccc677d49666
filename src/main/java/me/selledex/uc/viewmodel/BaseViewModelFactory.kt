/*
 * Default view model factory of the base fragments: builds a view model through its no-argument,
 * (Application) or (Application, SavedStateHandle) constructor, with the handle kept in the owner's
 * saved state. View models fill their own dependencies from the app component in init.
 */
package me.selledex.uc.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

class BaseViewModelFactory(application: Application, owner: SavedStateRegistryOwner) :
    ViewModelProvider.Factory by SavedStateViewModelFactory(application, owner)
