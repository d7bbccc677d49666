/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory, read on
 * each call.
 */
package com.solsato.lib.liveness.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
