package com.zendetor.api.infrastructure.db.dao

/** The kinds of key-value records the wallet keeps; value is the stored type column. */
enum class KVType(val value: String) {
    /** A dApp link the user opened from search; the key is the link, the value the time. */
    SearchHistory("search_history"),

    /** A site allowed to see the wallet's address; the key is the site's origin. */
    DeepBrowserApprovedAddress("deep_browser_approved_address"),
}
