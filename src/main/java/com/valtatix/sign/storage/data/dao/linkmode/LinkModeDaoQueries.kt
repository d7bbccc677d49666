/*
 * Records app links as a set and answers whether a given link is present; the insert notifies
 * listeners on LinkModeDao through LinkModeNotifyFunction and a.
 */
package com.valtatix.sign.storage.data.dao.linkmode

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.valtatix.android.sdk.storage.data.dao.BoundQuery

/** Universal links of peers that answered over link mode, so later messages can use it too. */
class LinkModeDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * EXISTS always yields exactly one row holding 0 or 1, so the query has a value even for an
     * unknown link.
     */
    @Suppress("UNCHECKED_CAST")
    fun isEnabled(app_link: String): Query<Boolean> =
        BoundQuery(driver, arrayOf("LinkModeDao"), 2_601, "SELECT EXISTS (SELECT 1 FROM LinkModeDao WHERE app_link = ? LIMIT 1)", 1, { bindString(0, app_link) },
            com.valtatix.appkit.ui.EventErrorOrLinkModeCursorFunction(1) as (SqlCursor) -> Boolean)

    @Suppress("UNCHECKED_CAST")
    fun insertOrIgnore(app_link: String) {
        // app_link is the primary key and the statement ignores conflicts, so repeating a link
        // keeps one row; LinkModeInsertBinderFunction binds the link by calling c.
        driver.execute(2_602, "INSERT OR IGNORE INTO LinkModeDao(app_link) VALUES (?)", 1, com.valtatix.sign.storage.data.dao.linkmode.LinkModeInsertBinderFunction(app_link, 0) as SqlPreparedStatement.() -> Unit)
        notifyQueries(2_602, com.valtatix.sign.storage.data.dao.linkmode.LinkModeNotifyFunction() as (((String) -> Unit) -> Unit))
    }

    companion object {
        @JvmStatic fun a(emit: Function1<String, Unit>): Any = emit("LinkModeDao")
        @JvmStatic fun b(cursor: SqlCursor): Any = cursor.getBoolean(0)!!

        @JvmStatic
        fun c(app_link: String, statement: SqlPreparedStatement): Any {
            statement.bindString(0, app_link)
            return Unit
        }
    }
}
