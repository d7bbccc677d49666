/*
 * Top-level DSL for editing AuthMe.configuration, accepted only while unactivated;
 * authmeConfigReset reopens it.
 */
@file:JvmName("AuthMeKt")

package com.solsato.lib

import timber.log.Timber

fun authmeConfig(config: AuthMeConfiguration.() -> Unit) {
    // The first call applies the block and locks the configuration; later calls only log a
    // warning.
    if (!AuthMe.configuration.activated) {
        AuthMe.configuration.apply(config).apply {
            configSet()
        }
    } else {
        Timber.w("Please configure Acme SDK before it has been initialized. otherwise this action will take no effect.")
    }
}

fun authmeConfigReset() {
    AuthMe.configuration.activated = false
}
