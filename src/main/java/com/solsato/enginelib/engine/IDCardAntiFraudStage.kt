/*
 * Lists the capture stages in order, each tied to a fixed integer code from 0 to 6.
 */
package com.solsato.enginelib.engine

enum class IDCardAntiFraudStage(val value: Int) {
    Frontal(0),
    Up(1),
    Down(2),
    Left(3),
    Right(4),
    IgnoreCardMatch(5),
    Done(6)
}
