/*
 * Gives two SearchState samples for previews: one empty and one already holding "Meta". The getter
 * builds a fresh sequence on every access. Setting "Meta" through onValueChange also runs that
 * state's search callback once.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs

import androidx.compose.ui.text.input.TextFieldValue
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asCallback

/** Sample search states for the search field's previews: empty and with a term. */
object SearchStatePreviewProvider {
    val values: Sequence<SearchState> get() = sequenceOf(
        SearchState(SearchStatePreviewStringMapper().asCallback(), SearchStatePreviewSupplier().asAction()),
        SearchState({ SearchStateAltProvider().invoke() }, SearchStateDefaultProvider().asAction()).apply { onValueChange(TextFieldValue("Meta")) },
    )

    @JvmStatic fun previewAction(): Any = Unit
    @JvmStatic fun previewAltAction(): Any = Unit
    @JvmStatic fun previewDefaultAction(): Any = Unit
    @JvmStatic fun previewStringAction(text: String): Any = Unit
}
