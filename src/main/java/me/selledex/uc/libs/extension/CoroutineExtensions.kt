@file:JvmName("CoroutineExtensions")

package me.selledex.uc.libs.extension

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The call form of dispatcher.launch { }: runs the block in a fresh scope on the dispatcher, tied
 * to no lifecycle; the returned Job is the only way to cancel it.
 */
fun launch(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(dispatcher).launch(block = block)
