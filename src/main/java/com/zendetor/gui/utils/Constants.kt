package com.zendetor.gui.utils

object Constants {
    /** The token address that stands for the chain's native currency in a swap. */
    const val NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
}
