package com.solvara.spantastic

/**
 * Stateless singleton that fits anywhere a (StyledSpan) -> Unit is expected.
 */
object ResetSpanAction : (StyledSpan) -> Unit {
    // Default block: leaves the span unchanged.
    override fun invoke(span: StyledSpan) {
    }
}
