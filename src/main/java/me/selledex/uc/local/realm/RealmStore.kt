package me.selledex.uc.local.realm

/**
 * The Realm storage the DAO holders reach: RealmManager's helpers (save, queryAll, delete,
 * deleteAll) are the calls their users make.
 */
typealias RealmRepository = RealmManager.Companion
