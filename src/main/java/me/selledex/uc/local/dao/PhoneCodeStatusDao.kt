/*
 * Declares a class holding a RealmRepository with no members of its own.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.local.realm.RealmRepository

class PhoneCodeStatusDao(private val realmGateway: RealmRepository)
