/*
 * Only wraps a RealmRepository reference; it adds no behavior of its own.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.local.realm.RealmRepository

class RealmGatewayHolder(val realmGateway: RealmRepository) {
}
