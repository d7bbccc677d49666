/*
 * Binds the key store, key management and codec, plus two named strings-or-producers. The first is
 * a client id computed once. The second is a function that makes a new relay JWT at each call.
 * sharedPrefsFile and keyStoreAlias are captured by the key store definition, so each container
 * can use its own file and prefix. The client id and JWT both come from the foundation's
 * ClientIdJwtRepository, so a foundation crypto module has to be loaded into the same container.
 */
package com.valtatix.android.internal.common.di

import android.content.Context
import com.valtatix.android.internal.common.crypto.Codec
import com.valtatix.android.internal.common.crypto.KeyManagementRepository
import com.valtatix.android.internal.common.crypto.KeyStore
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository
import com.valtatix.foundation.di.FoundationDITags
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** sharedPrefsFile holds the keys; keyStoreAlias prefixes their names. */
fun coreCryptoModule(sharedPrefsFile: String = "wc_key_store", keyStoreAlias: String = "wc_keystore_key"): Module = module {
    single(definition = def<KeyStore>(CoreCryptoCoinbaseFunction(0, sharedPrefsFile, keyStoreAlias)))
    single(definition = def<KeyManagementRepository>(CoreCryptoBindingFirst()))
    single(definition = def<Codec>(CoreCryptoBindingSecond()))
    single(named(DITags.CLIENT_ID), definition = def<String>(CoreCryptoFunction()))
    // Bound as a function type under RELAY_JWT, so what the container caches is the lambda, not a
    // token.
    single(named(DITags.RELAY_JWT)) { cryptoRelayJwt(this, it) }
}

@JvmName("a")
fun cryptoKeyManagement(scope: Scope, params: ParametersHolder) = KeyManagementRepository(scope.get(), scope.get())

@JvmName("b")
fun cryptoCodec(scope: Scope, params: ParametersHolder) = Codec(scope.get(), scope.get())

@JvmName("c")
fun cryptoKeyStore(sharedPrefsFile: String, keyStoreAlias: String, scope: Scope, params: ParametersHolder) =
    KeyStore(scope.get<Context>().getSharedPreferences(sharedPrefsFile, Context.MODE_PRIVATE), keyStoreAlias)

@JvmName("d")
fun cryptoClientId(scope: Scope, params: ParametersHolder): String = scope.get<ClientIdJwtRepository>().clientId()

/** Makes a fresh relay auth token each time the socket is opened. */
@JvmName("e")
fun cryptoRelayJwt(scope: Scope, params: ParametersHolder): () -> String = {
    scope.get<ClientIdJwtRepository>().generateJWT(scope.get<String>(named(FoundationDITags.RELAY_URL)))
}
