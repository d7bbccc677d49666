/*
 * Registers two named singles that work together. One is a map of open SQLite drivers keyed by
 * database name. The other is a factory that looks a name up in that map and opens an
 * AndroidSqliteDriver only on a miss. Any module that opens a database through DRIVER_FACTORY with
 * a name already used gets the driver already in the map.
 */
package com.valtatix.android.di

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.valtatix.android.internal.common.di.def
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Takes a database file name and the schema used to create it when the file is first opened.
 */
typealias DriverFactory = (String, SqlSchema<QueryResult.Value<Unit>>) -> SqlDriver

/** How the SDKs open their databases: one SQLite file per name, kept by the app's context. */
fun coreStorageModule(): Module = module {
    single(named(DRIVER_FACTORY), definition = def<DriverFactory>(StorageBalanceFunction(0)))
    single(named(OPEN_DRIVERS), definition = def<MutableMap<String, SqlDriver>>(StorageBlockchainFunction(0)))
}

private const val OPEN_DRIVERS = "open_drivers"
const val DRIVER_FACTORY = "driver_factory"

/**
 * Resolves the map and Context at each call. When a name is already in the map, the stored driver
 * is returned and the schema passed in is not used.
 */
@JvmName("b")
fun storageDriverFactory(scope: Scope, params: ParametersHolder): DriverFactory = { name, schema ->
    scope.get<MutableMap<String, SqlDriver>>(named(OPEN_DRIVERS)).getOrPut(name) { AndroidSqliteDriver(schema, scope.get<Context>(), name) }
}

@JvmName("c")
fun storageOpenDrivers(scope: Scope, params: ParametersHolder): MutableMap<String, SqlDriver> = java.util.concurrent.ConcurrentHashMap()
