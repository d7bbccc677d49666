package com.valtatix.android.internal.common.di

import com.valtatix.foundation.network.HttpJson
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** A JSON client of one of the SDK's REST peers, on the shared REST OkHttp client. */
internal fun Scope.http(url: String) = HttpJson(get<OkHttpClient>(named(DITags.REST_OKHTTP)), url)
