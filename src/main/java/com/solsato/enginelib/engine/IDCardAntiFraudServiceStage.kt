/*
 * Lists the stages a result can report, with None as the result's default.
 */
package com.solsato.enginelib.engine

enum class IDCardAntiFraudServiceStage {
    Frontal,
    Up,
    Down,
    Left,
    Right,
    IgnoreCardMatch,
    Done,
    None
}
