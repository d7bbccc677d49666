/*
 * Stores, for each phone number used as the Realm primary key, a phone type, a canSendAt time and
 * a verification id.
 */
package me.selledex.uc.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PhoneCodeStatus(
    @PrimaryKey var phoneNumber: String? = null,
    var phoneType: String? = null,
    var canSendAt: Long = 0,
    var verificationId: String? = null
): RealmModel
