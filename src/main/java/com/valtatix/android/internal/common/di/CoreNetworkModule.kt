/*
 * Builds the SDK's networking in Koin: a user-agent string, a function that produces the relay
 * socket URL, header and logging interceptors, a relay OkHttp client, a REST OkHttp client, the
 * RelayClient, a default timeout and a shared coroutine scope. serverUrl flows into the URL
 * function, which the RelayClient receives together with the relay client. That client is derived
 * from the foundation's RELAY_OKHTTP client and gains the header interceptor and a
 * token-refreshing authenticator. The URL function adds projectId, a token from the RELAY_JWT
 * function and ua on each call, so PROJECT_ID, RELAY_JWT and BUNDLE_ID must be resolvable when
 * these singletons are first built.
 */
package com.valtatix.android.internal.common.di

import android.net.Uri
import android.os.Build
import com.valtatix.android.relay.NetworkClientTimeout
import com.valtatix.android.relay.RelayClient
import com.valtatix.foundation.di.FoundationDITags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** serverUrl is the relay's socket URL as given by the app, without the auth query. */
fun coreNetworkModule(serverUrl: String): Module = module {
    single(named(DITags.USER_AGENT), definition = def<String>(CoreNetworkBindingFifth()))
    // The single holds a function rather than a string, so each call rebuilds the URL and asks
    // RELAY_JWT for a token at that moment; serverUrl itself is captured when the module is
    // created.
    single(named(DITags.RELAY_URL_PROVIDER), definition = def<() -> String>(CoreNetworkFutureBinding(serverUrl, 0)))
    single(named(DITags.HEADERS), definition = def<Interceptor>(CoreNetworkBindingFourth()))
    single(named(DITags.LOGGING), definition = def<Interceptor>(CoreNetworkBindingSixth()))
    single(named(DITags.RELAY_CLIENT_OKHTTP), definition = def<OkHttpClient>(CoreNetworkBindingSecond()))
    single(named(DITags.REST_OKHTTP), definition = def<OkHttpClient>(CoreNetworkBinding()))
    single(definition = def<RelayClient>(CoreNetworkBindingSeventh()))
    single(definition = def<NetworkClientTimeout>(CoreNetworkBindingEighth()))
    single(named(DITags.SDK_SCOPE), definition = def<CoroutineScope>(CoreNetworkThreadContextBinding(0)))
}

/**
 * Built from the device's OS release at first resolution; on a device reporting release 14, for
 * example, the value is wc-2/kotlin-1.0.0/android-14.
 */
@JvmName("a")
fun networkUserAgent(scope: Scope, params: ParametersHolder): String = "wc-2/kotlin-1.0.0/android-${Build.VERSION.RELEASE}"

/** The socket URL: the relay's, with the project id, a fresh auth token and the user agent. */
@JvmName("b")
fun networkRelayUrl(serverUrl: String, scope: Scope, params: ParametersHolder): () -> String = {
    Uri.parse(serverUrl).buildUpon()
        .appendQueryParameter("projectId", scope.get(named(DITags.PROJECT_ID)))
        .appendQueryParameter("auth", scope.get<() -> String>(named(DITags.RELAY_JWT)).invoke())
        .appendQueryParameter("ua", scope.get(named(DITags.USER_AGENT)))
        .build().toString()
}

/**
 * newBuilder starts from the foundation client's settings and connection pool, and build returns a
 * separate client, so the foundation client itself stays without the headers and authenticator.
 */
@JvmName("c")
fun networkRelayOkHttp(scope: Scope, params: ParametersHolder): OkHttpClient =
    scope.get<OkHttpClient>(named(FoundationDITags.RELAY_OKHTTP)).newBuilder()
        .addInterceptor(scope.get<Interceptor>(named(DITags.HEADERS)))
        .authenticator(CoreNetworkAuthenticator(scope, scope.get(named(DITags.PROJECT_ID))))
        .build()

/** A refused token (401) is retried once with a fresh one. */
@JvmName("f")
fun networkAuthenticate(projectId: String, scope: Scope, route: Route?, response: Response): Request? {
    // A request that already carries x-retry-auth has been retried once. Returning null tells
    // OkHttp to stop and hand the 401 to the caller, so a refused fresh token does not loop.
    if (response.request.header("x-retry-auth") != null) return null
    // setQueryParameter replaces any existing projectId and auth values instead of appending, so
    // the refused token does not stay in the URL beside the new one.
    val url = response.request.url.newBuilder()
        .setQueryParameter("projectId", projectId)
        .setQueryParameter("auth", scope.get<() -> String>(named(DITags.RELAY_JWT)).invoke())
        .build()
    // Marks the retried request so that a second 401 on it ends at the check above.
    return response.request.newBuilder().url(url).header("x-retry-auth", "1").build()
}

@JvmName("h")
fun networkRelayClient(scope: Scope, params: ParametersHolder): RelayClient =
    RelayClient(scope.get(named(DITags.RELAY_CLIENT_OKHTTP)), scope.get(named(DITags.RELAY_URL_PROVIDER)), scope.get())

/** Every request names the SDK and the app it runs in. */
@JvmName("j")
fun networkHeaders(scope: Scope, params: ParametersHolder): Interceptor {
    // Both values are resolved once, when the interceptor is built, and then reused for every
    // request.
    val userAgent = scope.get<String>(named(DITags.USER_AGENT))
    val origin = scope.get<String>(named(DITags.BUNDLE_ID))
    // header replaces any value of the same name already set on the request.
    return Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).header("Origin", origin).build()) }
}

/**
 * Interceptors run in the order added, so the logging interceptor sees the User-Agent and Origin
 * headers that the first one set.
 */
@JvmName("k")
fun networkRestOkHttp(scope: Scope, params: ParametersHolder): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(scope.get<Interceptor>(named(DITags.HEADERS)))
    .addInterceptor(scope.get<Interceptor>(named(DITags.LOGGING)))
    .build()

@JvmName("l")
fun networkDefaultTimeout(scope: Scope, params: ParametersHolder): NetworkClientTimeout = NetworkClientTimeout.getDefaultTimeout()

/**
 * BASIC logs the request and response lines only, without headers or bodies.
 */
@JvmName("m")
fun networkLogging(scope: Scope, params: ParametersHolder): Interceptor =
    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

/**
 * SupervisorJob keeps a failing child from cancelling its siblings or the scope; the work runs on
 * the IO dispatcher.
 */
@JvmName("n")
fun networkScope(scope: Scope, params: ParametersHolder): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
