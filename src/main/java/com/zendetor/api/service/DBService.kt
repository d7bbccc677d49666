/*
 * Keeps two SQLite tables in one database: key_value, holding KeyValue records keyed by type and
 * key, and token_info, holding a wallet's tokens per chain. Both DAOs share one lazily built
 * helper, so the database opens only at the first read or write. KVDao writes run as suspend calls
 * on the IO dispatcher. TokenInfoDao reads return LiveData that queries on a private single-thread
 * executor each time it gains an active observer.
 */
package com.zendetor.api.service

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The wallet's local store: key-value records (search history, approved sites) and token lists. */
object DBService {
    /**
     * Lazy, so the lateinit ParticleNetwork.context is read only on first use; touching either DAO
     * before ParticleNetwork.init throws.
     */
    private val helper by lazy { Helper(ParticleNetwork.context) }
    /**
     * A single thread, so LiveData queries run one at a time in the order they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor()

    val kvDao: KVDao by lazy { KVDao(helper) }
    val tokenInfoDao: TokenInfoDao by lazy { TokenInfoDao(helper) }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "particle_api.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // The composite primary key is what lets insert replace a record of the same type and
            // key rather than add a second one.
            db.execSQL("CREATE TABLE key_value (type TEXT NOT NULL, itemKey TEXT NOT NULL, value INTEGER NOT NULL, PRIMARY KEY (type, itemKey))")
            // One row per wallet, chain name, chain id and token address; isSelected is 1 for the
            // rows getAllSelectedListLiveData returns.
            db.execSQL(
                "CREATE TABLE token_info (walletAddress TEXT NOT NULL, chainName TEXT NOT NULL, chainId INTEGER NOT NULL, " +
                    "address TEXT NOT NULL, symbol TEXT NOT NULL, name TEXT, decimals INTEGER NOT NULL, logoURI TEXT, " +
                    "amount TEXT NOT NULL, price REAL, isSelected INTEGER NOT NULL, " +
                    "PRIMARY KEY (walletAddress, chainName, chainId, address))"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    class KVDao internal constructor(private val helper: SQLiteOpenHelper) {
        /** Stores the record, replacing one with the same type and key. */
        suspend fun insert(item: KeyValue) = withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("type", item.type)
                put("itemKey", item.key)
                put("value", item.value)
            }
            helper.writableDatabase.insertWithOnConflict("key_value", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            Unit
        }

        suspend fun deleteItem(type: String, key: String) = withContext(Dispatchers.IO) {
            helper.writableDatabase.delete("key_value", "type = ? AND itemKey = ?", arrayOf(type, key))
            Unit
        }
    }

    class TokenInfoDao internal constructor(private val helper: SQLiteOpenHelper) {
        /** The tokens the wallet shows on this chain, read when the LiveData becomes active. */
        fun getAllSelectedListLiveData(walletAddress: String, chainName: String, chainId: Long): LiveData<List<TokenInfoJoinSplTokenRates>> =
            query("walletAddress = ? COLLATE NOCASE AND chainName = ? AND chainId = ? AND isSelected = 1", walletAddress, chainName, chainId)

        /** Every token the wallet holds on this chain, shown or not. */
        fun getAllListLiveData(walletAddress: String, chainName: String, chainId: Long): LiveData<List<TokenInfoJoinSplTokenRates>> =
            query("walletAddress = ? COLLATE NOCASE AND chainName = ? AND chainId = ?", walletAddress, chainName, chainId)

        /**
         * Queries again whenever an observer arrives after none were active; writes made while it
         * is observed are not pushed. The three placeholders take walletAddress, chainName and
         * chainId in that order, and COLLATE NOCASE lets 0xAbC match a stored 0xabc. chainId is
         * bound as text, and the INTEGER column's affinity converts it back for the comparison.
         */
        private fun query(selection: String, walletAddress: String, chainName: String, chainId: Long) =
            object : LiveData<List<TokenInfoJoinSplTokenRates>>() {
                override fun onActive() {
                    executor.execute {
                        // postValue because this runs on the executor thread; LiveData delivers
                        // the list on the main thread. No matching rows give an empty list, and
                        // use closes the cursor even if reading throws.
                        postValue(
                            helper.readableDatabase.query(
                                "token_info", null, selection, arrayOf(walletAddress, chainName, chainId.toString()),
                                null, null, null,
                            ).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.toToken() else null }.toList() }
                        )
                    }
                }
            }

        /**
         * getString gives null for SQL NULL in name and logoURI; price needs isNull because
         * getDouble would read NULL as 0.0.
         */
        private fun Cursor.toToken() = TokenInfoJoinSplTokenRates(
            address = getString(getColumnIndexOrThrow("address")),
            symbol = getString(getColumnIndexOrThrow("symbol")),
            name = getString(getColumnIndexOrThrow("name")),
            decimals = getInt(getColumnIndexOrThrow("decimals")),
            logoURI = getString(getColumnIndexOrThrow("logoURI")),
            amount = getString(getColumnIndexOrThrow("amount")),
            price = getColumnIndexOrThrow("price").let { if (isNull(it)) null else getDouble(it) },
        )
    }
}
