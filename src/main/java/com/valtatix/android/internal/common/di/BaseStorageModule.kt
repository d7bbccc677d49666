/*
 * Builds the core's storage as a chain of singles. A fixed name goes through the DriverFactory
 * bound by coreStorageModule to a driver. The driver becomes the CoreDatabase, and each query
 * object and storage repository comes from that one database. Because the factory reuses drivers
 * by name, coreStorageModule must be loaded in the same container, as CoreProtocol.initialize
 * does. Every DAO handed out shares one SQLite connection source.
 */
package com.valtatix.android.internal.common.di

import android.content.Context
import android.content.SharedPreferences
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.internal.common.storage.CoreDatabase
import com.valtatix.android.internal.common.storage.CoreDatabaseSchema
import com.valtatix.android.internal.common.storage.MetadataStorageRepository
import com.valtatix.android.internal.common.storage.PairingStorageRepository
import com.valtatix.android.internal.common.storage.VerifyContextStorageRepository
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The core database and the queries and repositories on it. */
fun baseStorageModule(): Module = module {
    // The database file name, bound under DB_NAME so the driver definition can ask for it by
    // qualifier.
    single(named(DITags.DB_NAME), definition = def<String>(BaseStorageBindingSecond()))
    // Named with DB_NAME plus "_driver" so storageDatabase can ask for this exact driver and not
    // some other SqlDriver binding.
    single(named(DITags.DB_NAME + "_driver"), definition = def<SqlDriver>(BaseStorageWeb3ModalCoroutineBinding(0)))
    // Single, so every query object below is taken from the same database object.
    single(definition = def<CoreDatabase>(BaseStorageInputCancelBindingSecond(0)))
    single(definition = def<MetaDataQueries>(BaseStorageBindingFourth()))
    single(definition = def<PairingQueries>(BaseStorageBindingTenth()))
    single(definition = def<JsonRpcHistoryQueries>(BaseStorageBindingEighth()))
    single(definition = def<IdentitiesQueries>(BaseStorageBindingSixth()))
    single(definition = def<EventQueries>(BaseStorageBindingNinth()))
    single(definition = def<PushMessageQueries>(BaseStorageBinding()))
    single(definition = def<VerifyContextQueries>(BaseStorageInputCancelBinding(0)))
    single(definition = def<VerifyPublicKeyQueries>(BaseStorageWeb3ModalBindingSecond(0)))
    single(definition = def<MetadataStorageRepository>(BaseStorageBindingFifth()))
    single(definition = def<PairingStorageRepository>(BaseStorageWeb3ModalComposeBinding(0)))
    single(definition = def<VerifyContextStorageRepository>(BaseStorageBindingSeventh()))
    // Named STORAGE_PREFS so callers can pick this file out from any other SharedPreferences
    // binding.
    single(named(DITags.STORAGE_PREFS), definition = def<SharedPreferences>(BaseStorageBindingThird()))
}

/**
 * Fixed file name. Since the factory keys drivers by name, any other caller that opens this name
 * gets the same driver.
 */
@JvmName("t") fun storageDbName(scope: Scope, params: ParametersHolder): String = "WalletConnectAndroidCore.db"

/**
 * Resolves the factory and the name, then passes CoreDatabaseSchema. On a first open, the factory
 * creates the file with this schema.
 */
@JvmName("b")
fun storageDriver(scope: Scope, params: ParametersHolder): SqlDriver =
    scope.get<com.valtatix.android.di.DriverFactory>(named(com.valtatix.android.di.DRIVER_FACTORY))
        .invoke(scope.get(named(DITags.DB_NAME)), CoreDatabaseSchema)

@JvmName("d") fun storageDatabase(scope: Scope, params: ParametersHolder) = CoreDatabase(scope.get(named(DITags.DB_NAME + "_driver")))
/**
 * From here to storageVerifyPublicKey, each function returns a query property of the one
 * CoreDatabase single. No new driver or database is opened.
 */
@JvmName("e") fun storageMetaData(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().metaDataQueries
@JvmName("f") fun storagePairing(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().pairingQueries
@JvmName("g") fun storageJsonRpcHistory(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().jsonRpcHistoryQueries
@JvmName("h") fun storageIdentities(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().identitiesQueries
@JvmName("i") fun storageEvents(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().eventQueries
@JvmName("k") fun storagePushMessages(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().pushMessageQueries
@JvmName("m") fun storageVerifyContext(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().verifyContextQueries
@JvmName("o") fun storageVerifyPublicKey(scope: Scope, params: ParametersHolder) = scope.get<CoreDatabase>().verifyPublicKeyQueries
@JvmName("p") fun storageMetadataRepository(scope: Scope, params: ParametersHolder) = MetadataStorageRepository(scope.get())
/**
 * PairingStorageRepository takes two dependencies, both resolved by type.
 */
@JvmName("r") fun storagePairingRepository(scope: Scope, params: ParametersHolder) = PairingStorageRepository(scope.get(), scope.get())
@JvmName("s") fun storageVerifyContextRepository(scope: Scope, params: ParametersHolder) = VerifyContextStorageRepository(scope.get())
/**
 * Keeps a separate private preferences file, "wc_storage", kept by the Android context bound at
 * initialize.
 */
@JvmName("u") fun storagePrefs(scope: Scope, params: ParametersHolder): SharedPreferences =
    scope.get<Context>().getSharedPreferences("wc_storage", Context.MODE_PRIVATE)
