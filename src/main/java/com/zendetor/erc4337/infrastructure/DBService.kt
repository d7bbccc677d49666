/*
 * Caches smart accounts in one SQLite table, one row per owner address, provider name, version and
 * chain. addSmartAccountInfos writes SmartAccountInfoTable rows; the lookups read SmartAccountInfo
 * back, with the accountIndex column standing for index and 0 or 1 for isDeployed. Every call runs
 * on the caller's thread.
 */
package com.zendetor.erc4337.infrastructure

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable

/** The local cache of smart accounts. */
object DBService {
    /**
     * The helper and DAO are built on first access, which reads ParticleNetwork.context, so
     * ParticleNetwork.init must come first.
     */
    val smartAccountInfoDao: SmartAccountInfoDao by lazy { SmartAccountInfoDao(Helper(ParticleNetwork.context)) }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "particle_erc4337.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // dateChanged and timeStamp are written but toInfo does not read them back.
            db.execSQL(
                "CREATE TABLE smart_account_info (eoaAddress TEXT NOT NULL, name TEXT NOT NULL, version TEXT NOT NULL, " +
                    "chainId INTEGER NOT NULL, smartAccountAddress TEXT NOT NULL, owner TEXT NOT NULL, " +
                    "entryPointAddress TEXT NOT NULL, factoryAddress TEXT NOT NULL, fallBackHandlerAddress TEXT NOT NULL, " +
                    "implementationAddress TEXT NOT NULL, accountIndex INTEGER NOT NULL, isDeployed INTEGER NOT NULL, " +
                    "dateChanged INTEGER NOT NULL, timeStamp INTEGER NOT NULL, " +
                    "PRIMARY KEY (eoaAddress, name, version, chainId))"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    class SmartAccountInfoDao internal constructor(private val helper: SQLiteOpenHelper) {
        /**
         * Placeholder order is owner, name, chain, version, so every query using it must pass its
         * arguments in that order; only the owner compares case-insensitively.
         */
        private val byAccount = "eoaAddress = ? COLLATE NOCASE AND name = ? AND chainId = ? AND version = ?"

        /**
         * Returns the first matching row, or null when there is none; use closes the cursor either
         * way.
         */
        fun getSmartAccount(eoaAddress: String, apiName: String, chainId: Long, version: String): SmartAccountInfo? =
            helper.readableDatabase.query(
                "smart_account_info", null, byAccount, arrayOf(eoaAddress, apiName, chainId.toString(), version),
                null, null, null,
            ).use { if (it.moveToFirst()) it.toInfo() else null }

        /**
         * Matches on the owner alone, so with rows for several providers, versions or chains it
         * returns the address from whichever row SQLite reads first.
         */
        fun getSmartAddress(eoaAddress: String): String? =
            helper.readableDatabase.rawQuery(
                "SELECT smartAccountAddress FROM smart_account_info WHERE eoaAddress = ? COLLATE NOCASE LIMIT 1",
                arrayOf(eoaAddress),
            ).use { if (it.moveToFirst()) it.getString(0) else null }

        /**
         * Narrows to one provider, chain and version by going through getSmartAccount.
         */
        fun getSmartAddressNew(eoaAddress: String, apiName: String, chainId: Long, version: String): String? =
            getSmartAccount(eoaAddress, apiName, chainId, version)?.smartAccountAddress

        /**
         * One transaction for the whole list: if an insert throws, endTransaction runs without the
         * success mark and no row of the list is kept. A row with an existing key replaces the old
         * one; an empty list writes nothing.
         */
        fun addSmartAccountInfos(list: List<SmartAccountInfoTable>) {
            val db = helper.writableDatabase
            db.beginTransaction()
            try {
                list.forEach { db.insertWithOnConflict("smart_account_info", null, it.toValues(), SQLiteDatabase.CONFLICT_REPLACE) }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        private fun Cursor.text(column: String) = getString(getColumnIndexOrThrow(column))

        /**
         * isDeployed is true for any nonzero stored value; getLong keeps chain ids beyond the Int
         * range.
         */
        private fun Cursor.toInfo() = SmartAccountInfo(
            chainId = getLong(getColumnIndexOrThrow("chainId")),
            eoaAddress = text("eoaAddress"),
            owner = text("owner"),
            smartAccountAddress = text("smartAccountAddress"),
            entryPointAddress = text("entryPointAddress"),
            factoryAddress = text("factoryAddress"),
            fallBackHandlerAddress = text("fallBackHandlerAddress"),
            implementationAddress = text("implementationAddress"),
            index = getInt(getColumnIndexOrThrow("accountIndex")),
            isDeployed = getInt(getColumnIndexOrThrow("isDeployed")) != 0,
            name = text("name"),
            version = text("version"),
        )

        /**
         * Keys must match the column names in onCreate; index is stored as accountIndex and
         * isDeployed as 1 or 0.
         */
        private fun SmartAccountInfoTable.toValues() = ContentValues().apply {
            put("eoaAddress", eoaAddress)
            put("name", name)
            put("version", version)
            put("chainId", chainId)
            put("smartAccountAddress", smartAccountAddress)
            put("owner", owner)
            put("entryPointAddress", entryPointAddress)
            put("factoryAddress", factoryAddress)
            put("fallBackHandlerAddress", fallBackHandlerAddress)
            put("implementationAddress", implementationAddress)
            put("accountIndex", index)
            put("isDeployed", if (isDeployed) 1 else 0)
            put("dateChanged", dateChanged)
            put("timeStamp", timeStamp)
        }
    }
}
