/*
 * Persists the current Me object through RealmManager as a suspending call.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me

suspend inline fun MeSaveCoroutine(me: Me):Unit = RealmManager.save(me)
