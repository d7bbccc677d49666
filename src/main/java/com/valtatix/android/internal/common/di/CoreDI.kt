/*
 * Names the values that the SDK's modules register or look up by qualifier. Also supplies def,
 * which turns a two-argument function object into a Koin definition whose result type is the one
 * written at the call site. Every module in this package passes its definition objects through
 * def, so that written type becomes the key single records. The cast is unchecked, so a definition
 * that returns some other type fails only where the value is later used, not at registration.
 */
package com.valtatix.android.internal.common.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Names of the values in the SDK's Koin container. */
object DITags {
    const val MOSHI = "moshi"
    const val BUNDLE_ID = "bundle_id"
    const val CLIENT_ID = "client_id"
    const val RELAY_JWT = "relay_jwt"
    const val USER_AGENT = "user_agent"
    const val RELAY_URL_PROVIDER = "relay_url_provider"
    const val RELAY_CLIENT_OKHTTP = "relay_client_okhttp"
    const val REST_OKHTTP = "rest_okhttp"
    const val PROJECT_ID = "project_id"
    const val SDK_SCOPE = "sdk_scope"
    const val LOGGING = "logging"
    const val HEADERS = "headers"
    const val SELF_METADATA = "self_metadata"
    const val DB_NAME = "db_name"
    const val STORAGE_PREFS = "storage_prefs"
    const val EXPLORER = "explorer"
    const val PULSE = "pulse"
    const val PUSH = "push"
    const val VERIFY = "verify"
    const val KEYSERVER = "keyserver"
    const val ECHO_URL = "echo_url"
    const val SDK_TYPE = "sdk_type"
    const val PUSH_ENCRYPTED = "push_encrypted"
}

/** A definition written as a class of the SDK's lambdas, given its result type. */
@Suppress("UNCHECKED_CAST")
fun <T> def(definition: Function2<*, *, *>): Scope.(ParametersHolder) -> T = definition as Scope.(ParametersHolder) -> T
