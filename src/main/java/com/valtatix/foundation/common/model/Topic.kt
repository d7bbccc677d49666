package com.valtatix.foundation.common.model

/**
 * A relay topic: 32 random bytes, hex-encoded, or the SHA-256 of a symmetric key.
 */
data class Topic(val value: String)
