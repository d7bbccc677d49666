/*
 * Defines a Realm-stored record with an id, thumbnail URL, optional media URL and unlock time.
 */
package me.selledex.uc.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Defaults on every parameter give Realm the no-argument constructor it needs, and open allows
 * Realm's subclassing.
 */
@RealmClass
open class UnlockedNewsFeed(
    var id: String = "",
    var thumbnailUrl: String = "",
    var mediaUrl: String? = null,
    var unlockedAt: Long = 0
) : RealmModel
