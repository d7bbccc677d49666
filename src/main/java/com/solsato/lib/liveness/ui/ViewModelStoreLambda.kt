/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, looked up on each
 * call.
 */
package com.solsato.lib.liveness.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda(val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
