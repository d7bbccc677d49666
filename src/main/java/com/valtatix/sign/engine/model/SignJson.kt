/*
 * Converts between the sign protocol's JSON params and the client models. Writers and readers come
 * in pairs for proposal namespaces, session namespaces and app metadata, plus a reader for
 * properties and a flattening of accounts. Readers accept a null object. Missing arrays become
 * empty lists, except chains, which stay null, so a write and read keeps absent chains absent.
 */
package com.valtatix.sign.engine.model

import com.valtatix.android.Core
import com.valtatix.sign.client.Sign
import org.json.JSONArray
import org.json.JSONObject

/** JSON of the sign protocol's params: namespaces, metadata and participants. */
object SignJson {
    /**
     * A missing array reads as an empty list.
     */
    private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else List(length()) { getString(it) }

    fun proposalNamespaces(namespaces: Map<String, Sign.Model.Namespace.Proposal>): JSONObject = JSONObject().apply {
        namespaces.forEach { (key, ns) ->
            put(key, JSONObject().apply { ns.chains?.let { put("chains", JSONArray(it)) }; put("methods", JSONArray(ns.methods)); put("events", JSONArray(ns.events)) })
        }
    }

    /**
     * Each key must map to a JSON object, because getJSONObject throws otherwise; a null object
     * gives an empty map.
     */
    fun proposalNamespaces(json: JSONObject?): Map<String, Sign.Model.Namespace.Proposal> =
        json?.keys()?.asSequence()?.associateWith { key ->
            val ns = json.getJSONObject(key)
            Sign.Model.Namespace.Proposal(ns.optJSONArray("chains")?.strings(), ns.optJSONArray("methods").strings(), ns.optJSONArray("events").strings())
        } ?: emptyMap()

    fun sessionNamespaces(namespaces: Map<String, Sign.Model.Namespace.Session>): JSONObject = JSONObject().apply {
        namespaces.forEach { (key, ns) ->
            put(key, JSONObject().apply { ns.chains?.let { put("chains", JSONArray(it)) }; put("accounts", JSONArray(ns.accounts)); put("methods", JSONArray(ns.methods)); put("events", JSONArray(ns.events)) })
        }
    }

    /**
     * Same rules as the proposal reader, with accounts read as one more list.
     */
    fun sessionNamespaces(json: JSONObject?): Map<String, Sign.Model.Namespace.Session> =
        json?.keys()?.asSequence()?.associateWith { key ->
            val ns = json.getJSONObject(key)
            Sign.Model.Namespace.Session(ns.optJSONArray("chains")?.strings(), ns.optJSONArray("accounts").strings(), ns.optJSONArray("methods").strings(), ns.optJSONArray("events").strings())
        } ?: emptyMap()

    /**
     * Redirect data is nested: native comes from redirect, universal from appLink, plus the
     * linkMode flag.
     */
    fun metadata(metaData: Core.Model.AppMetaData): JSONObject = JSONObject()
        .put("name", metaData.name).put("description", metaData.description).put("url", metaData.url).put("icons", JSONArray(metaData.icons))
        .put("redirect", JSONObject().put("native", metaData.redirect).put("universal", metaData.appLink).put("linkMode", metaData.linkMode))

    /**
     * Missing strings become empty text, empty native or universal redirects become null, and
     * linkMode defaults to false.
     */
    fun metadata(json: JSONObject?): Core.Model.AppMetaData = Core.Model.AppMetaData(
        json?.optString("name").orEmpty(), json?.optString("description").orEmpty(), json?.optString("url").orEmpty(),
        json?.optJSONArray("icons").strings(), json?.optJSONObject("redirect")?.optString("native")?.ifEmpty { null },
        json?.optJSONObject("redirect")?.optString("universal")?.ifEmpty { null }, json?.optJSONObject("redirect")?.optBoolean("linkMode") ?: false,
    )

    /**
     * Unlike the namespace readers, a null object gives null rather than an empty map.
     */
    fun properties(json: JSONObject?): Map<String, String>? = json?.keys()?.asSequence()?.associateWith { json.getString(it) }

    /** Accounts are CAIP-10 ids: namespace:reference:address. */
    fun accounts(namespaces: Map<String, Sign.Model.Namespace.Session>): List<String> = namespaces.values.flatMap { it.accounts }
}
