/*
 * Acts as a UnaryOperator that returns a patched copy of a snapshot, but only when its namespace
 * and locale match the payload's language and region.
 */
package com.xo.localization

import com.xo.localization.LocaleManager.Snapshot
import com.xo.localization.LocaleManager.SyncPayload
import java.util.function.UnaryOperator

class PatchApplier(
    private val language: String,
    private val region: String,
    private val patch: SyncPayload,
) : UnaryOperator<Snapshot> {
    override fun apply(snapshot: Snapshot): Snapshot {
        if (snapshot.namespace != language || snapshot.locale != region) return snapshot
        val next = snapshot.strings.toMutableMap()
        // An update with null forms is skipped, unknown actions are ignored, and a later change to
        // the same key wins.
        for (c in patch.changes) when (c.action) {
            "update" -> c.forms?.let { next[c.key] = it }
            "delete" -> next.remove(c.key)
        }
        return Snapshot(language, region, patch.currentVersion, next)
    }
}
