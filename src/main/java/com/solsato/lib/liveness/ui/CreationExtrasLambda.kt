/*
 * Wraps an activity as a no-argument function that returns its default ViewModel creation extras,
 * read on each invocation.
 */
package com.solsato.lib.liveness.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasLambda(val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
