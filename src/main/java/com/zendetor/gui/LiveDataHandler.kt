package com.zendetor.gui

/** A handler of the values a LiveData emits. */
fun interface LiveDataHandler : Function<Unit> {
    fun invoke(value: Any?)
}
