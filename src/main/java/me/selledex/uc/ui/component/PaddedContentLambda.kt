/*
 * Wraps a composable that takes PaddingValues in a class whose invoke passes the given padding
 * straight through, so it can be called like the lambda itself.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class PaddedContentLambda(val content: @Composable (PaddingValues) -> Unit) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        content(innerPadding)
    }
}
