/*
 * Keeps an in-memory snapshot of localized strings for one locale, reads and writes it as a JSON
 * cache file, and keeps it current through incremental syncs. setLocale swaps in the cached
 * snapshot, or an empty one at version 0, signals the changes flow and then starts refresh in the
 * background. refresh lets concurrent callers share one runRefresh job. That job fetches changes
 * since the snapshot's version, applies them with updateAndGet, and saves and signals only when
 * the result still matches the locale it started from. Until config is set, setLocale and
 * runRefresh return early and do nothing.
 */
package com.xo.localization

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

object LocaleManager {
    data class Config(
        val apiURL: String,
        val apiKey: String?,
        val namespace: String = "client",
        val defaultLocale: String,
        val cacheDir: java.io.File,
    )

    data class Snapshot(
        val namespace: String,
        val locale: String,
        val version: Long,
        val strings: Map<String, Map<String, String>>,
    )

    data class Change(val key: String, val action: String, val forms: Map<String, String>?)

    data class SyncPayload(val currentVersion: Long, val changes: List<Change>)

    @Volatile
    var config: Config? = null

    /**
     * Starts as an empty snapshot for "en" at version 0, and runRefresh passes that version to the
     * fetcher as its starting point.
     */
    private val state: AtomicReference<Snapshot> =
        AtomicReference(Snapshot("", "en", 0L, emptyMap()))

    /**
     * Guards refreshDeferred and refreshLocale together, so a caller never sees one of them
     * updated without the other.
     */
    private val mutex = Mutex()

    @Volatile
    private var refreshDeferred: Deferred<Unit>? = null

    @Volatile
    private var refreshLocale: String? = null

    @Volatile
    private var lastRefresh: Date? = null

    private val scope: CoroutineScope = MainScope()

    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends and a burst of signals collapses
     * into one pending signal; with no replay, a collector only sees signals sent after it
     * subscribes.
     */
    private val _changes = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val changes: SharedFlow<Unit> = _changes

    /**
     * A missing currentVersion reads as 0. Entries that are not objects, or that lack a non-empty
     * key or action, are skipped. forms stays null when an entry has no forms object, and each
     * form value is read as a string.
     */
    internal fun parseSyncPayload(rawJson: String): SyncPayload {
        val json = JSONObject(rawJson)
        val currentVersion = json.optLong("currentVersion")
        val arr = json.optJSONArray("changes")
        val list = ArrayList<Change>()
        if (arr != null) {
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                val key = o.optString("key")
                if (key.isEmpty()) continue
                val action = o.optString("action")
                if (action.isEmpty()) continue
                val formsObj = o.optJSONObject("forms")
                val forms: Map<String, String>? =
                    if (formsObj != null) {
                        val fm = LinkedHashMap<String, String>()
                        val keys = formsObj.keys()
                        while (keys.hasNext()) {
                            val f = keys.next()
                            fm[f] = formsObj.optString(f)
                        }
                        fm
                    } else {
                        null
                    }
                list.add(Change(key, action, forms))
            }
        }
        return SyncPayload(currentVersion, list)
    }

    /**
     * Emits from the main-dispatcher scope, so callers on any thread can signal without
     * suspending.
     */
    private fun postChange() {
        scope.launch { _changes.emit(Unit) }
    }

    /**
     * Returns null when the key is absent or has no "other" form, and reads whatever snapshot is
     * current at call time.
     */
    internal fun getOtherForm(key: String): String? {
        return state.get().strings[key]?.get("other")
    }

    /**
     * Slashes become underscores so the file stays in dir, e.g. namespace "client" and locale
     * "pt/BR" give "xo-l10n-client-pt_BR.json".
     */
    private fun cacheFile(namespace: String, locale: String, dir: java.io.File): java.io.File {
        val safe = "$namespace-$locale".replace('/', '_')
        return java.io.File(dir, "xo-l10n-$safe.json")
    }

    /**
     * Always looks for the "client" file. Returns null if the file is missing, unreadable or
     * unparsable, or if its schema, namespace or locale do not match; keys whose value is not an
     * object are dropped.
     */
    private fun loadSnapshot(dir: java.io.File, locale: String): Snapshot? {
        val file = cacheFile("client", locale, dir)
        if (!file.exists()) return null
        return try {
            val json = JSONObject(file.readText(Charsets.UTF_8))
            if (json.optInt("schema") != 1) return null
            if (json.optString("namespace") != "client") return null
            if (json.optString("locale") != locale) return null
            val stringsObj = json.optJSONObject("strings") ?: return null
            val strings = LinkedHashMap<String, Map<String, String>>()
            val keys = stringsObj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val formsObj = stringsObj.optJSONObject(key) ?: continue
                val formMap = LinkedHashMap<String, String>()
                val fkeys = formsObj.keys()
                while (fkeys.hasNext()) {
                    val f = fkeys.next()
                    formMap[f] = formsObj.optString(f)
                }
                strings[key] = formMap
            }
            Snapshot("client", locale, json.optLong("version"), strings)
        } catch (ignored: Throwable) {
            null
        }
    }

    private fun saveSnapshot(dir: java.io.File, snapshot: Snapshot) {
        val strings = JSONObject()
        for ((key, forms) in snapshot.strings) {
            val formsObj = JSONObject()
            for ((f, text) in forms) formsObj.put(f, text)
            strings.put(key, formsObj)
        }
        // Uses the schema 1 layout that loadSnapshot checks, so a file written here can be read
        // back.
        val root = JSONObject()
            .put("schema", 1)
            .put("namespace", snapshot.namespace)
            .put("locale", snapshot.locale)
            .put("version", snapshot.version)
            .put("strings", strings)
        val finalFile = cacheFile(snapshot.namespace, snapshot.locale, dir)
        // Writing a temp file and then renaming it keeps a half-written file from replacing the
        // cache; if the rename fails, the final file is written directly. IOExceptions are
        // swallowed, so a failed save changes only the in-memory state.
        try {
            val tmpFile = java.io.File(finalFile.parentFile, "${finalFile.name}.tmp")
            tmpFile.writeText(root.toString(), Charsets.UTF_8)
            if (!tmpFile.renameTo(finalFile)) {
                finalFile.writeText(root.toString(), Charsets.UTF_8)
                tmpFile.delete()
            }
        } catch (ignored: IOException) {
            // ignore
        }
    }

    /**
     * The state is switched before any network sync, so readers see the cached strings, or none,
     * right away.
     */
    fun setLocale(locale: String) {
        val cfg = config ?: return
        val cached = loadSnapshot(cfg.cacheDir, locale)
        val next = cached ?: Snapshot("client", locale, 0L, emptyMap())
        state.set(next)
        postChange()
        // Because state now holds the new locale, refresh will not settle for a sync already
        // running for the old locale.
        GlobalScope.launch(Dispatchers.IO) {
            refresh()
        }
    }

    suspend fun refresh() {
        // Single-flight: callers arriving while a refresh is running await the same Deferred;
        // a caller whose locale differs from that run's starts another once it finishes.
        while (true) {
            // Read before taking the lock on each pass, so a locale switched during a wait
            // triggers another pass.
            val locale = state.get().locale
            val (deferred, runLocale) = mutex.withLock {
                val existing = refreshDeferred
                if (existing != null) return@withLock existing to refreshLocale
                // Started in GlobalScope so it is not cancelled with the caller; runRefresh clears
                // refreshDeferred itself before this Deferred completes.
                val d = GlobalScope.async(Dispatchers.IO) { runRefresh() }
                refreshDeferred = d
                refreshLocale = locale
                d to locale
            }
            deferred.await()
            // A shared run for another locale does not count, so loop again; the cleared slot lets
            // this caller start its own run.
            if (runLocale == locale) return
        }
    }

    internal suspend fun runRefresh() {
        try {
            val cfg = config ?: return
            val current = state.get()
            val currentLocale = current.locale
            val since = current.version
            val payload = withContext(Dispatchers.IO) {
                SyncPayloadFetcher(cfg, currentLocale, since).fetch()
            }
            // updateAndGet may call the PatchApplier more than once if state changes concurrently,
            // and it applies the patch to whatever snapshot is current then, which need not be
            // current.
            val newState = state.updateAndGet(
                PatchApplier("client", currentLocale, payload),
            )
            // Saving and signalling happen only when the resulting snapshot still has this run's
            // namespace and locale and the payload's version.
            if (newState.namespace == "client" &&
                newState.locale == currentLocale &&
                newState.version == payload.currentVersion
            ) {
                saveSnapshot(cfg.cacheDir, newState)
                postChange()
            }
            // Set after every fetch that completes, even when the checks above fail; a thrown
            // error leaves it unchanged.
            lastRefresh = Date()
        } catch (ignored: Throwable) {
            // a failed sync keeps the current snapshot
        } finally {
            // Cleared under the mutex inside the job, so the slot is already free when waiters
            // resume from await. Without this, every later refresh would await this finished job
            // and never sync again.
            mutex.withLock { refreshDeferred = null }
        }
    }
}
