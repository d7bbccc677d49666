package com.zendetor.api.infrastructure.db.table

/** One key-value record of a KVType; type and key together identify it. */
data class KeyValue(
    val type: String,
    val key: String,
    val value: Long
)
