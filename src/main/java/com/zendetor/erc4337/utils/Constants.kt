package com.zendetor.erc4337.utils

/** Preference keys of the ERC-4337 settings. */
object Constants {
    const val KEY_ENABLE4337 = "key_enable_4337"
    const val KEY_4337_APIKEYS = "key_4337_api_keys"
}
