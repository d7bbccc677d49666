/*
 * Persists the connection in SharedPreferences: which kind of session is active, either the
 * WalletConnect topic or the Coinbase account fields, and the selected chain id. Readers check the
 * stored type first, so only the kind saved last is reported. Every write bumps a counter
 * StateFlow so observers re-read the state after each change.
 */
package com.valtatix.appkit.domain

import android.content.SharedPreferences
import com.valtatix.appkit.client.models.Session
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What AppKit remembers of its connection: the session's kind and topic, and the selected chain. */
class SessionRepository(private val prefs: SharedPreferences) {
    /**
     * The number itself means nothing. Incrementing it makes each change a new value that the
     * StateFlow will emit.
     */
    private val _changes = MutableStateFlow(0)
    /** Ticks each time the stored session or chain changes. */
    val changes: StateFlow<Int> = _changes

    fun saveWalletConnectSession(topic: String, chainId: String?) {
        // A null chainId removes the stored chain, because putString with null acts as a remove.
        prefs.edit().putString(TYPE, TYPE_WC).putString(TOPIC, topic).putString(CHAIN, chainId).apply()
        _changes.value++
    }

    fun saveCoinbaseSession(session: Session.CoinbaseSession, chainId: String?) {
        prefs.edit().putString(TYPE, TYPE_COINBASE).putString(COINBASE_CHAIN, session.chain).putString(COINBASE_NETWORK, session.networkId)
            .putString(COINBASE_ADDRESS, session.address).putString(CHAIN, chainId).apply()
        _changes.value++
    }

    /**
     * An older topic can remain after a Coinbase save, but the type check hides it.
     */
    fun sessionTopic(): String? = prefs.getString(TOPIC, null)?.takeIf { prefs.getString(TYPE, null) == TYPE_WC }

    fun coinbaseSession(): Session.CoinbaseSession? = if (prefs.getString(TYPE, null) != TYPE_COINBASE) null else
        Session.CoinbaseSession(prefs.getString(COINBASE_CHAIN, "")!!, prefs.getString(COINBASE_NETWORK, "")!!, prefs.getString(COINBASE_ADDRESS, "")!!)

    fun selectedChainId(): String? = prefs.getString(CHAIN, null)

    fun selectChain(chainId: String) {
        prefs.edit().putString(CHAIN, chainId).apply()
        _changes.value++
    }

    fun deleteSession() {
        // clear() drops every key in these preferences, including the selected chain.
        prefs.edit().clear().apply()
        _changes.value++
    }

    private companion object {
        const val TYPE = "session_type"
        const val TYPE_WC = "walletconnect"
        const val TYPE_COINBASE = "coinbase"
        const val TOPIC = "session_topic"
        const val CHAIN = "selected_chain"
        const val COINBASE_CHAIN = "coinbase_chain"
        const val COINBASE_NETWORK = "coinbase_network"
        const val COINBASE_ADDRESS = "coinbase_address"
    }
}
