/*
 * DSL entry point: applies the lambda to a new Builder, then calls build on it.
 */
@file:JvmName("AuthParamsKt")

package com.solsato.lib.ui

fun authClientSetting(init: AuthClientSetting.Builder.() -> AuthClientSetting.Builder): Unit =
    AuthClientSetting.Builder().init().build()
