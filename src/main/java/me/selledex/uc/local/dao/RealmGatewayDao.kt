package me.selledex.uc.local.dao

import me.selledex.uc.local.realm.RealmRepository

/**
 * Only holds the repository, like the other Realm gateway holders.
 */
class RealmGatewayDao(val realmGateway: RealmRepository)
