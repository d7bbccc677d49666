package com.zendetor.gui

/** How an ERC-4337 fee option pays: sponsored, in the native currency, or in a token. */
enum class FeeQuoteType {
    Gasless,
    Native,
    Token,
}
