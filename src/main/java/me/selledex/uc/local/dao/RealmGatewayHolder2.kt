/*
 * Holds one RealmRepository, exposed through the read-only realmGateway property.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.local.realm.RealmRepository

class RealmGatewayHolder2(val realmGateway: RealmRepository)
