package com.zendetor.auth.data

/** What a signature request asks the user to sign. */
enum class SignedType {
    Transaction,
    Message,
    TypedData,
}
