/*
 * Holds one composable lambda instance that wraps ConfirmFlagIconContent and is created once.
 */
package me.selledex.uc.module.instantMatch.confirm

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ConfirmComposableSingletons {
    val `lambda-1`: ComposableLambda = composableLambdaInstance(136326522, false, ConfirmFlagIconContent())
}
