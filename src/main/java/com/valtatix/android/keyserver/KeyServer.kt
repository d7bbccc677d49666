/*
 * Calls the key server's identity and invite endpoints, with use cases that keep the local
 * Identities table in step with the identity calls. Register and unregister call the server first
 * and change the table only after the call returns, so a call that throws leaves the table
 * untouched. Resolving an identity reads the table first and asks the server only on a miss, then
 * stores the answer.
 */
package com.valtatix.android.keyserver

import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.foundation.network.HttpJson
import org.json.JSONObject

/** The key server maps accounts to their identity keys (did:key) and invite keys. */
class KeyServerService(private val http: HttpJson) {
    suspend fun registerIdentity(cacao: JSONObject) = http.post("/identity", JSONObject().put("cacao", cacao))
    suspend fun unregisterIdentity(idAuth: String) = http.delete("/identity", JSONObject().put("idAuth", idAuth))
    /**
     * Reads value.cacao.p.iss from the response, and any missing level makes org.json throw
     * JSONException. The publicKey is put into the query string as given.
     */
    suspend fun resolveIdentity(publicKey: String): String = http.get("/identity?publicKey=$publicKey").getJSONObject("value").getJSONObject("cacao").getJSONObject("p").getString("iss")
    suspend fun registerInvite(idAuth: String) = http.post("/invite", JSONObject().put("idAuth", idAuth))
    suspend fun unregisterInvite(idAuth: String) = http.delete("/invite", JSONObject().put("idAuth", idAuth))
    /**
     * Throws JSONException when the response lacks value or inviteKey.
     */
    suspend fun resolveInvite(account: String): String = http.get("/invite?account=$account").getJSONObject("value").getString("inviteKey")
}

class RegisterIdentityUseCase(private val service: KeyServerService, private val identities: IdentitiesQueries) {
    suspend operator fun invoke(identity: String, accountId: String, cacao: JSONObject) {
        // If the server call throws, the identity row is never inserted.
        service.registerIdentity(cacao)
        identities.insertOrAbortIdentity(identity, accountId)
    }
}

class UnregisterIdentityUseCase(private val service: KeyServerService, private val identities: IdentitiesQueries) {
    suspend operator fun invoke(identity: String, idAuth: String) {
        // The local row is removed only after the server call returns without throwing.
        service.unregisterIdentity(idAuth)
        identities.removeIdentity(identity)
    }
}

/** Returns the account of an identity key, from the local table or else from the key server. */
class ResolveIdentityUseCase(private val service: KeyServerService, private val identities: IdentitiesQueries) {
    /**
     * On a table hit no network call is made. On a miss, an iss of "did:pkh:A" yields "A", which
     * is stored for key K and returned; later calls for K are then answered from the table. An iss
     * without that prefix is stored and returned unchanged.
     */
    suspend operator fun invoke(identity: String): String =
        identities.getAccountIdByIdentity(identity).executeAsOneOrNull()
            ?: service.resolveIdentity(identity).removePrefix("did:pkh:").also { identities.insertOrAbortIdentity(identity, it) }
}

class RegisterInviteUseCase(private val service: KeyServerService) {
    suspend operator fun invoke(idAuth: String) = service.registerInvite(idAuth)
}

class UnregisterInviteUseCase(private val service: KeyServerService) {
    suspend operator fun invoke(idAuth: String) = service.unregisterInvite(idAuth)
}

class ResolveInviteUseCase(private val service: KeyServerService) {
    suspend operator fun invoke(account: String): String = service.resolveInvite(account)
}
