/*
 * Upgrades an on-device Realm database schema one version at a time, from the version the stored
 * file is at up to the newest layout. Realm calls migrate when a file's schema version is older
 * than the configured one, and passes a DynamicRealm whose classes are edited by name. Each step
 * checks a running version counter, then adds, renames, links, deletes or removes classes and
 * fields, and then raises the counter by one so the next step fires in the same call. The steps
 * must stay in ascending order, and each must hold only the changes that separate one version from
 * the next.
 */
package me.selledex.uc.local.realm

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

/**
 * Implements RealmMigration and keeps no state of its own; every change lands in the DynamicRealm
 * passed to migrate.
 */
class Migration : RealmMigration {
    /**
     * Only oldVersion drives the work and newVersion is never read, so the chain ends where no
     * later if block matches. For example, a file at version 84 runs the 84 step, which adds
     * howToKnow; the counter becomes 85, and the 85 step then adds publishThreads in the same
     * call.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A mutable copy of the starting version. Each block compares against it and raises it by
        // one, which is what lets the blocks run one after another in a single call.
        var oldV = oldVersion
        // Version 0 is the oldest layout, so a file stored at 0 passes through every block below.
        if (oldV == 0L) {
            // schema[name] yields null when the class is absent, so ?.apply skips the change
            // silently while the counter still advances; every step below uses the same pattern.
            realm.schema["Topic"]?.apply {
                // In Kotlin, Boolean::class.java is the primitive boolean class, so enable is a
                // required field and existing Topic rows read false.
                addField("enable", Boolean::class.java)
            }

            // Setting the next version here is what lets the following if block run in this same
            // pass.
            oldV = 1L
        }

        if (oldV == 1L) {
            // showNotification is a required boolean on Message, so existing messages read false.
            realm.schema["Message"]?.apply {
                addField("showNotification", Boolean::class.java)
            }

            oldV = 2L
        }

        if (oldV == 2L) {
            realm.schema["ChatRoom"]?.apply {
                // String fields are nullable by default, so existing rooms hold null for
                // promptText.
                addField("promptText", String::class.java)
            }

            oldV = 3L
        }

        if (oldV == 3L) {
            // create adds a brand-new class. PersonalConfig has no primary key, only a nullable
            // botId.
            realm.schema.create("PersonalConfig")?.apply {
                addField("botId", String::class.java)
            }

            oldV = 4L
        }

        if (oldV == 4L) {
            // This field is renamed to replyMessageId in the version-51 step, and the stored
            // values are kept.
            realm.schema["Message"]?.apply {
                addField("quickReplyRequestId", String::class.java)
            }

            oldV = 5L
        }

        if (oldV == 5L) {
            // The topic@ label lets the nested apply blocks, whose receiver is Me or User, still
            // reach the Topic schema as the list element type.
            realm.schema["Topic"]?.apply topic@{
                addField("sort", Int::class.java)
                realm.schema["Me"]?.apply {
                    // this@topic is the Topic schema, so Me.interests becomes a list of Topic
                    // objects; a plain this inside this block would be Me.
                    addRealmListField("interests", this@topic)
                }
                realm.schema["User"]?.apply {
                    addRealmListField("interests", this@topic)
                }
            }

            oldV = 6L
        }

        if (oldV == 6L) {
            realm.schema["Topic"]?.apply {
                addField("type", String::class.java)
            }

            oldV = 7L
        }

        if (oldV == 7L) {
            realm.schema["ChatRoom"]?.apply {
                addField("iconImageUrl", String::class.java)
            }

            oldV = 8L
        }

        if (oldV == 8L) {
            realm.schema["Me"]?.apply {
                addField("facebookId", String::class.java)
                addField("facebookEmail", String::class.java)
            }

            oldV = 9L
        }

        if (oldV == 9L) {
            // create returns the new schema, which is kept in a local so it can be linked below in
            // this same step. Later steps must look it up by name, as the version-20 step does.
            val locationSchema = realm.schema.create("Location")?.apply {
                addField("lat", Double::class.java)
                addField("lng", Double::class.java)
            }

            val featureSchema = realm.schema.create("TopicFeature")?.apply {
                addField("id", String::class.java)
                addField("name", String::class.java)
            }

            realm.schema["NewsFeed"]?.apply {
                // Inside this apply the receiver is NewsFeed, so the link field goes on NewsFeed
                // and points at Location; let only supplies the target schema.
                locationSchema?.let { addRealmObjectField("location", it) }
            }
            realm.schema["Me"]?.apply {
                // Me gets a list of TopicFeature, while Topic, below, gets a single TopicFeature
                // link; both point at the class created just above.
                featureSchema?.let { addRealmListField("topicFeatures", it) }
            }
            realm.schema["Topic"]?.apply {
                featureSchema?.let { addRealmObjectField("feature", it) }
            }
            realm.schema["NewsFeedDraft"]?.apply {
                addField("via", String::class.java)
                // String fields start out nullable; setRequired true makes via non-null.
                setRequired("via", true)

                // lat and lng are stored on the draft as plain primitive doubles, not through the
                // Location class.
                addField("lat", Double::class.java)
                addField("lng", Double::class.java)
            }

            oldV = 10L
        }

        if (oldV == 10L) {
            // replyCount is a primitive int, so it is required and reads 0 on existing feeds.
            realm.schema["NewsFeed"]?.apply {
                addField("replyCount", Int::class.java)
            }

            oldV = 11L
        }

        if (oldV == 11L) {
            realm.schema["Me"]?.apply {
                // addRealmListField with String::class.java gives a list of strings, not links to
                // another class.
                addRealmListField("selfTags", String::class.java)
                addRealmListField("impressionTags", String::class.java)
            }

            oldV = 12L
        }

        if (oldV == 12L) {
            realm.schema["Topic"]?.apply {
                // renameField keeps the stored values, so what each Topic held in enable, added in
                // the version-0 step, now reads as isPublishable.
                renameField("enable", "isPublishable")
                addField("isSubscribable", Boolean::class.java)
            }

            oldV = 13L
        }

        if (oldV == 13L) {
            // PRIMARY_KEY makes chatRoomId unique, so there is one syncing record per chat room.
            // This class is removed in the version-59 step and created again with other fields in
            // the version-63 step.
            realm.schema.create("MessageSyncing")?.apply {
                addField("chatRoomId", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("oldestAt", Long::class.java)
                addField("latestAt", Long::class.java)
            }

            oldV = 14L
        }

        if (oldV == 14L) {
            realm.schema["ChatRoom"]?.apply {
                addField("themeStyle", String::class.java)
                // Same pattern as via: a String field made non-null right after it is added.
                setRequired("themeStyle", true)
            }

            oldV = 15L
        }

        if (oldV == 15L) {
            realm.schema["ChatRoom"]?.apply {
                addField("expireAt", Long::class.java)
                // Long::class.java is the primitive long, which would be required; setRequired
                // false turns expireAt into a nullable long.
                setRequired("expireAt", false)
            }

            oldV = 16L
        }

        if (oldV == 16L) {
            realm.schema["NewsFeedDraft"]?.apply {
                addField("attachmentId", String::class.java)
            }

            oldV = 17L
        }

        if (oldV == 17L) {
            // BlockUser is keyed by its own id string, and userId is held as a plain field beside
            // it.
            realm.schema.create("BlockUser")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("userId", String::class.java)
                addField("name", String::class.java)
                addField("avatarUrl", String::class.java)
                addField("createdAt", Long::class.java)
            }

            realm.schema["Topic"]?.apply {
                addField("language", String::class.java)
                setRequired("language", true)
                addField("isNewsFeedListDefault", Boolean::class.java)
                addField("isCreatePostDefault", Boolean::class.java)
            }

            // Notification gets a nullable extra string here; the version-19 and version-21 steps
            // later empty this class.
            realm.schema["Notification"]?.apply {
                addField("extra", String::class.java)
            }

            oldV = 18L
        }

        if (oldV == 18L) {
            realm.schema["ChatRoom"]?.apply {
                addField("botButtonImageUrl", String::class.java)
            }

            oldV = 19L
        }

        if (oldV == 19L) {
            realm.schema["Notification"]?.apply {
                addField("showNotification", Boolean::class.java)
            }
            // delete removes every stored Notification object, so the class comes out empty with
            // its new field instead of keeping old rows that read false.
            realm.delete("Notification")

            oldV = 20L
        }

        if (oldV == 20L) {
            // Looked up by name because the local from the version-9 step does not exist when the
            // migration starts at version 10 or later.
            val locationSchema = realm.schema["Location"]
            val geocodeSchema = realm.schema.create("Geocode")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                // Geocode links to Location. If Location is absent, let skips and Geocode is
                // created without that link.
                locationSchema?.let { addRealmObjectField("location", it) }
                addField("city", String::class.java)
                addField("district", String::class.java)
            }
            // NewsFeed gains geocode only when Geocode was created; the inner apply's receiver is
            // NewsFeed.
            geocodeSchema?.let { realm.schema["NewsFeed"]?.apply { addRealmObjectField("geocode", it) } }

            oldV = 21L
        }

        if (oldV == 21L) {
            realm.schema["Notification"]?.apply {
                addField("group", String::class.java)
            }
            // Same as the version-19 step: the field is added, and then all stored notifications
            // are deleted.
            realm.delete("Notification")

            oldV = 22L
        }

        if (oldV == 22L) {
            realm.schema["NewsFeed"]?.apply {
                addField("likeBy", String::class.java)
            }

            oldV = 23L
        }

        if (oldV == 23L) {
            realm.schema["ChatRoom"]?.apply {
                addField("activeAt", Long::class.java)
            }

            oldV = 24L
        }

        if (oldV == 24L) {
            // These are lookup classes keyed by code. Me and User both link to the same
            // SexualOrientation and PurposeOfUsage classes below, while Settings is linked only
            // from Me.
            val sexualOrientationSchema = realm.schema.create("SexualOrientation")?.apply {
                addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("name", String::class.java)
            }

            val purposeOfUsage = realm.schema.create("PurposeOfUsage")?.apply {
                addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("name", String::class.java)
            }

            val settingsSchema = realm.schema.create("Settings")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("isPurposeOfUsageVisible", Boolean::class.java)
                addField("isSexualOrientationVisible", Boolean::class.java)
            }

            // let runs only when the class was created. Inside it, it is the new schema, and each
            // apply adds a single-object link on Me or User.
            sexualOrientationSchema?.let {
                realm.schema["Me"]?.apply { addRealmObjectField("sexualOrientation", it) }
                realm.schema["User"]?.apply { addRealmObjectField("sexualOrientation", it) }
            }

            purposeOfUsage?.let {
                realm.schema["Me"]?.apply { addRealmObjectField("purposeOfUsage", it) }
                realm.schema["User"]?.apply { addRealmObjectField("purposeOfUsage", it) }
            }

            settingsSchema?.let { realm.schema["Me"]?.apply { addRealmObjectField("settings", it) } }

            oldV = 25L
        }

        if (oldV == 25L) {
            realm.schema["NewsFeed"]?.apply {
                addField("privacy", String::class.java)
            }
            realm.schema["NewsFeedDraft"]?.apply {
                addField("privacy", String::class.java)
            }

            oldV = 26L
        }

        if (oldV == 26L) {
            // Mission is keyed by id; quantity is a required int that reads 0 on any existing
            // rows.
            realm.schema.create("Mission")?.apply {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("title", String::class.java)
                addField("text", String::class.java)
                addField("imageUrl", String::class.java)
                addField("quantity", Int::class.java)
                addField("status", String::class.java)
            }

            oldV = 27L
        }

        if (oldV == 27L) {
            realm.schema["Me"]?.apply {
                addField("uCoins", Int::class.java)
            }

            oldV = 28L
        }

        if (oldV == 28L) {
            realm.schema["Me"]?.apply {
                // renameField moves the values stored under socialCredit to likeCount; chattyPoint
                // is a required int, so it starts at 0.
                renameField("socialCredit", "likeCount")
                addField("chattyPoint", Int::class.java)
            }

            oldV = 29L
        }

        if (oldV == 29L) {
            realm.schema["Mission"]?.apply {
                // These four fields extend the Mission class created one step earlier; sort is a
                // required int.
                addField("type", String::class.java)
                addField("callToAction", String::class.java)
                addField("sort", Int::class.java)
                addField("extra", String::class.java)
            }

            oldV = 30L
        }

        if (oldV == 30L) {
            // User gets the same two counters that Me gained in the version-28 step.
            realm.schema["User"]?.apply {
                addField("likeCount", Int::class.java)
                addField("chattyPoint", Int::class.java)
            }

            oldV = 31L
        }

        if (oldV == 31L) {
            realm.schema["Me"]?.apply {
                addField("uCardsUrl", String::class.java)
            }

            oldV = 32L
        }

        if (oldV == 32L) {
            realm.schema["User"]?.apply {
                addField("uCardsUrl", String::class.java)
            }

            oldV = 33L
        }

        if (oldV == 33L) {
            realm.schema["NewsFeed"]?.apply {
                addField("directMessageCost", Int::class.java)
            }

            oldV = 34L
        }

        if (oldV == 34L) {
            realm.schema["Notification"]?.apply {
                addField("updateAt", Long::class.java)
            }

            oldV = 35L
        }

        if (oldV == 35L) {
            realm.schema["Me"]?.apply {
                addField("rookiePost", Boolean::class.java)
            }

            oldV = 36L
        }

        if (oldV == 36L) {
            realm.schema["Notification"]?.apply {
                addField("showOnList", Boolean::class.java)
                // The values stored under showNotification, added in the version-19 step, carry
                // over under the name isSilent, inverted so that shown rows read as not silent.
                renameField("showNotification", "isSilent")
                transform { it.setBoolean("isSilent", !it.getBoolean("isSilent")) }
            }

            oldV = 37L
        }

        if (oldV == 37L) {
            realm.schema["NewsFeed"]?.apply {
                addField("shareUrl", String::class.java)
            }

            oldV = 38L
        }

        if (oldV == 38L) {
            realm.schema["ChatRoom"]?.apply {
                addField("inviteStatus", String::class.java)
                // inviteStatus is made non-null right after it is added, as with themeStyle.
                setRequired("inviteStatus", true)
            }

            oldV = 39L
        }

        if (oldV == 39L) {
            realm.schema["Me"]?.apply {
                addField("phoneNumber", String::class.java)
            }

            oldV = 40L
        }

        if (oldV == 40L) {
            realm.schema["Me"]?.apply {
                addField("chattyPointDesc", String::class.java)
            }

            oldV = 41L
        }

        if (oldV == 41L) {
            realm.schema["NewsFeed"]?.apply {
                addField("type", String::class.java)
                // type on NewsFeed is a required string.
                setRequired("type", true)
            }

            oldV = 42L
        }

        if (oldV == 42L) {
            val meetPreferenceSchema = realm.schema.create("MeetPreference")?.apply {
                addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("name", String::class.java)
            }

            // MeetPreference is linked only from Me here; User gains the same link in the
            // version-80 step.
            meetPreferenceSchema?.let {
                realm.schema["Me"]?.apply { addRealmObjectField("meetPreference", it) }
            }

            oldV = 43L
        }

        if (oldV == 43L) {
            realm.schema["User"]?.apply {
                addField("chattyPointDesc", String::class.java)
            }

            oldV = 44L
        }

        if (oldV == 44L) {
            val interestTagSchema = realm.schema.create("InterestTag")?.apply {
                addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("name", String::class.java)
            }

            interestTagSchema?.let {
                // Both the interestTags list and country on Me are added only when InterestTag was
                // created, because they sit inside this let.
                realm.schema["Me"]?.apply {
                    addRealmListField("interestTags", it)
                    addField("country", String::class.java)
                }
                realm.schema["User"]?.apply {
                    addRealmListField("interestTags", it)
                }
            }

            oldV = 45L
        }

        if (oldV == 45L) {
            realm.schema["NewsFeedDraft"]?.apply {
                addField("privateKey", String::class.java)
            }

            oldV = 46L
        }

        if (oldV == 46L) {
            realm.schema["MessageSyncing"]?.apply {
                // For Boolean, javaPrimitiveType and java give the same primitive class, so this
                // is a required boolean like the others.
                addField("isLoadCompleted", Boolean::class.javaPrimitiveType)
            }

            oldV = 47L
        }

        if (oldV == 47L) {
            realm.schema["User"]?.apply {
                // addField returns the schema itself, so setNullable chains on it. The primitive
                // double becomes nullable, and existing users read null.
                addField("replyTimeMinute", Double::class.javaPrimitiveType).setNullable("replyTimeMinute", true)
            }

            realm.schema["Me"]?.apply {
                addField("replyTimeMinute", Double::class.javaPrimitiveType).setNullable("replyTimeMinute", true)
            }

            oldV = 48L
        }

        if (oldV == 48L) {
            realm.schema["Me"]?.apply {
                // Same nullable-primitive pattern, applied to Me and to User separately.
                addField("safeMode", Boolean::class.javaPrimitiveType).setNullable("safeMode", true)
            }

            realm.schema["User"]?.apply {
                addField("safeMode", Boolean::class.javaPrimitiveType).setNullable("safeMode", true)
            }

            oldV = 49L
        }

        if (oldV == 49L) {
            realm.schema["ChatRoom"]?.apply {
                addField("privacy", String::class.java)
            }

            realm.schema["NewsFeed"]?.apply {
                addField("avatarUrl", String::class.java)
            }

            oldV = 50L
        }

        if (oldV == 50L) {
            realm.schema["Me"]?.apply {
                // testGroup is a list of strings; isTutored is a nullable boolean.
                addRealmListField("testGroup", String::class.java)
                addField("isTutored", Boolean::class.javaPrimitiveType).setNullable("isTutored", true)
            }

            oldV = 51L
        }

        if (oldV == 51L) {
            realm.schema["ChatRoom"]?.apply {
                // renameField keeps ChatRoom's stored values. Message's quickReplyRequestId, added
                // in the version-4 step, gets the same new name below.
                renameField("quickReplyMessageId", "replyMessageId")
                // order is a required int, so existing rooms read 0.
                addField("order", Int::class.javaPrimitiveType)
            }

            realm.schema["Message"]?.apply {
                renameField("quickReplyRequestId", "replyMessageId")
            }

            realm.schema["Me"]?.apply {
                addField("giftInboxUrl", String::class.java)
            }

            realm.schema["User"]?.apply {
                addField("giftInboxUrl", String::class.java)
            }

            realm.schema["UserBrief"]?.apply {
                // UserBrief gets a required int, so existing rows read 0; if the class is absent,
                // the step is skipped.
                addField("popularity", Int::class.java)
            }

            oldV = 52L
        }

        if (oldV == 52L) {
            realm.schema.create("SwipeLimit")?.apply {
                // Unlike the string-keyed classes, SwipeLimit uses an int primary key, and all its
                // counters are required ints.
                addField("id", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                addField("limit", Int::class.javaPrimitiveType)
                addField("current", Int::class.javaPrimitiveType)
                addField("cost", Int::class.javaPrimitiveType)
                addField("resetAt", Int::class.javaPrimitiveType)
            }

            oldV = 53L
        }

        if (oldV == 53L) {
            realm.schema["Me"]?.apply {
                // All Me fields here are primitives and so required; the subscription timestamps
                // read 0 on existing rows.
                addField("directMessageFreeTime", Int::class.java)
                addField("isVIP", Boolean::class.java)
                addField("subscriptionPlatform", String::class.java)
                addField("subscriptionId", String::class.java)
                addField("subscriptionCreatedAt", Long::class.java)
                addField("subscriptionExpiryAt", Long::class.java)
            }

            realm.schema["NewsFeed"]?.apply {
                addField("directMessageFreeTime", Int::class.java)
            }

            oldV = 54L
        }

        if (oldV == 54L) {
            // The applies are nested. Inside Mission's block, MissionAttribute is created, and
            // inside that block MissionAttributeRoobies is created. The inner let attaches the
            // roobies list to MissionAttribute, the receiver of the enclosing apply, and the outer
            // let links Mission.missionAttribute. The result is Mission, then MissionAttribute,
            // then a list of MissionAttributeRoobies.
            realm.schema["Mission"]?.apply {
                realm.schema.create("MissionAttribute")?.apply {
                    addField("activeDay", Int::class.java)

                    realm.schema.create("MissionAttributeRoobies")?.apply {
                        addField("day", Int::class.java)
                        addField("roobies", Int::class.java)
                    }?.let { addRealmListField("roobies", it) }
                }?.let { addRealmObjectField("missionAttribute", it) }
            }

            realm.schema["Me"]?.apply {
                // Two required longs on Me, which read 0 on existing rows.
                addField("canUpdateBirthdayAt", Long::class.java)
                addField("canUpdateDisplayNameAt", Long::class.java)
            }

            oldV = 55L
        }

        if (oldV == 55L) {
            realm.schema["NewsFeedDraft"]?.apply {
                addField("originalImagePath", String::class.java)
                addField("stickerId", Int::class.java)
            }
            realm.schema["ChatRoom"]?.apply {
                addField("mutualMessageDays", Int::class.java)
                addField("lastMutualMessageAt", Long::class.java)
            }

            oldV = 56L
        }

        if (oldV == 56L) {
            realm.schema["BlockUser"]?.apply {
                // The same field goes on five classes; each lookup is skipped independently when
                // its class is missing.
                addField("isCustomAvatar", Boolean::class.java)
            }
            realm.schema["Cosplay"]?.apply {
                addField("isCustomAvatar", Boolean::class.java)
            }
            realm.schema["Me"]?.apply {
                addField("isCustomAvatar", Boolean::class.java)
            }
            realm.schema["NewsFeed"]?.apply {
                addField("isCustomAvatar", Boolean::class.java)
            }
            realm.schema["User"]?.apply {
                addField("isCustomAvatar", Boolean::class.java)
            }

            oldV = 57L
        }

        if (oldV == 57L) {
            realm.schema["ChatRoom"]?.apply {
                addField("lastMessageAt", Long::class.java)
            }
            realm.schema["Message"]?.apply {
                addField("updatedAt", Long::class.java)
            }

            oldV = 58L
        }

        if (oldV == 58L) {
            // MissionAttribute is the class created in the version-54 step; it is looked up by
            // name here.
            realm.schema["MissionAttribute"]?.apply {
                addField("watchAdMaxTimes", Int::class.java)
                addField("watchAdCurrentTimes", Int::class.java)
                addField("canWatchAdAt", Long::class.java)
            }

            oldV = 59L
        }

        if (oldV == 59L) {
            // remove drops the class together with all its rows. The version-63 step creates
            // MessageSyncing again with a different set of fields, so files that pass through both
            // steps lose their old syncing records.
            realm.schema.remove("MessageSyncing")

            oldV = 60L
        }

        if (oldV == 60L) {
            // addField returns the schema, so cryptoSchema holds the Crypto class itself after the
            // chained call.
            val cryptoSchema = realm.schema.create("Crypto")
                ?.addField("address", String::class.java)

            realm.schema["Me"]?.apply {
                cryptoSchema?.let { addRealmObjectField("crypto", it) }
            }

            oldV = 61L
        }

        if (oldV == 61L) {
            realm.schema["Message"]?.apply {
                addField("replyUserMessageId", String::class.java)
                // this is the Message schema, so message is a link from one Message to another
                // Message.
                addRealmObjectField("message", this)
            }

            oldV = 62L
        }

        if (oldV == 62L) {
            realm.schema["ChatRoom"]?.apply {
                addField("chatroomTheme", String::class.java)
                addField("chatToEarnProgress", Double::class.java)
            }

            // A fully chained builder: each call returns the same schema, so progress and gift
            // become nullable right after they are added. LastSeenChatRoom is not linked from any
            // other class here.
            realm.schema.create("LastSeenChatRoom")
                ?.addField("chatRoomId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("progress", Double::class.java)?.setNullable("progress", true)
                ?.addField("gift", Long::class.java)?.setNullable("gift", true)

            oldV = 63L
        }

        if (oldV == 63L) {
            realm.schema.create("MessageSyncing")?.apply {
                // The recreated class keeps chatRoomId as its primary key but replaces the
                // timestamp range with hasUpdate and lastSyncTimeStamp.
                addField("chatRoomId", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("hasUpdate", Boolean::class.javaPrimitiveType)
                addField("lastSyncTimeStamp", Long::class.java)
            }

            oldV = 64L
        }

        if (oldV == 64L) {
            realm.schema["NewsFeed"]?.apply {
                addField("isFriend", Boolean::class.java)
                addField("authorId", String::class.java)
            }

            oldV = 65L
        }

        if (oldV == 65L) {
            realm.schema["NewsFeed"]?.apply {
                // authorId, added in the step before, is dropped again, so files that pass through
                // versions 64 and 65 end up with isFriend and isSelf only.
                removeField("authorId")
                addField("isSelf", Boolean::class.java)
            }

            oldV = 66L
        }

        if (oldV == 66L) {
            realm.schema["Message"]?.apply {
                // These primitive long and int fields are made nullable, so existing messages read
                // null instead of 0.
                addField("friendSeenAt", Long::class.java)
                    .setNullable("friendSeenAt", true)
                addField("readStatus", Int::class.java)
                    .setNullable("readStatus", true)
            }

            realm.schema["ChatRoom"]?.apply {
                addField("friendSeenAt", Long::class.java)
                    .setNullable("friendSeenAt", true)
            }

            realm.schema.create("SubscriptionPromotion")?.apply {
                // SubscriptionPromotion is keyed by an int id, and endAt is a nullable long.
                addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                addField("endAt", Long::class.java).setNullable("endAt", true)
            }

            oldV = 67L
        }

        if (oldV == 67L) {
            realm.schema["Me"]?.apply {
                // passwordSetAt is made nullable; newPassword on Authentication is a nullable
                // string by default.
                addField("passwordSetAt", Long::class.java)
                    .setNullable("passwordSetAt", true)
            }
            realm.schema["Authentication"]?.apply {
                addField("newPassword", String::class.java)
            }

            oldV = 68L
        }

        if (oldV == 68L) {
            // RStar is keyed by an int id, and its fields are required numbers.
            val rStarSchema = realm.schema.create("RStar")
                ?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("total", Int::class.java)
                ?.addField("expiring", Long::class.java)
                ?.addField("expiredAt", Long::class.java)

            val selledexNFT = realm.schema.create("SelledexNFT")
                ?.addField("hasAlphaCell", Boolean::class.java)
                ?.addField("hasRoo", Boolean::class.java)

            // Each addRealmObjectField returns Me's schema, so the second link also chains onto
            // Me.
            realm.schema["Me"]?.addRealmObjectField("rStar", rStarSchema)
                ?.addRealmObjectField("selledexNFT", selledexNFT)

            // This class is keyed by chatRoomId and is not linked from any other class here.
            realm.schema.create("ChatToEarnChatRoomGiftGift")
                ?.addField("chatRoomId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("id", String::class.java)
                ?.addField("rStar", Long::class.java)
                ?.addField("createdAt", Long::class.java)

            // PhoneCodeStatus is keyed by phoneNumber and stands alone, with no links to or from
            // it.
            realm.schema.create("PhoneCodeStatus")
                ?.addField("phoneNumber", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("phoneType", String::class.java)
                ?.addField("canSendAt", Long::class.java)
                ?.addField("verificationId", String::class.java)

            oldV = 69L
        }

        if (oldV == 69L) {
            // A required long on Authentication, so existing rows read 0.
            realm.schema["Authentication"]?.addField("expiresAt", Long::class.java)
            oldV = 70L
        }

        if (oldV == 70L) {
            // The chain stays on Me: promotionPageLike is made nullable, and then flagEmoji is
            // added to Me as well. User gets flagEmoji separately below.
            realm.schema["Me"]?.addField("promotionPageLike", Int::class.java)
                ?.setNullable("promotionPageLike", true)
                ?.addField("flagEmoji", String::class.java)
            realm.schema["User"]?.addField("flagEmoji", String::class.java)
            oldV = 71L
        }

        if (oldV == 71L) {
            realm.schema["NewsFeed"]?.addField("isLens", Boolean::class.java)
            oldV = 72L
        }

        if (oldV == 72L) {
            // Unlike expiresAt one step earlier, updateAt is made nullable.
            realm.schema["Authentication"]?.addField("updateAt", Long::class.java)
                ?.setNullable("updateAt", true)

            oldV = 73L
        }

        if (oldV == 73L) {
            // All four threshold fields are required booleans; Me links to a single
            // MonetizationThreshold object below.
            val monetizationThresholdSchema = realm.schema.create("MonetizationThreshold")
                ?.addField("registrationTime", Boolean::class.java)
                ?.addField("likeCount", Boolean::class.java)
                ?.addField("friendCount", Boolean::class.java)
                ?.addField("totalRevenue", Boolean::class.java)
            // Every call in this chain returns Me's schema, so the link, both strings and the
            // required earnings double all land on Me.
            realm.schema["Me"]?.addField("enableMonetization", Boolean::class.java)
                ?.addRealmObjectField("monetizationThreshold", monetizationThresholdSchema)
                ?.addField("monetizationStatus", String::class.java)
                ?.addField("monetizationUrl", String::class.java)
                ?.addField("earnings", Double::class.java)
            realm.schema["NewsFeedDraft"]?.addField("monetizationType", String::class.java)
            realm.schema["NewsFeed"]?.addField("monetizationType", String::class.java)
            realm.schema["ChatRoom"]?.addField("isSponsor", Boolean::class.java)

            oldV = 74L
        }

        if (oldV == 74L) {
            // unlockType is a nullable string, and isPaidUnlocked is a nullable boolean on
            // Message.
            realm.schema["Message"]?.addField("unlockType", String::class.java)
                ?.addField("isPaidUnlocked", Boolean::class.java)
                ?.setNullable("isPaidUnlocked", true)

            // Attachment gets the same unlockType field as Message.
            realm.schema["Attachment"]?.addField("unlockType", String::class.java)

            oldV = 75L
        }

        if (oldV == 75L) {
            // savedMutualMessageDays is made nullable, and the two strings after it chain on
            // ChatRoom.
            realm.schema["ChatRoom"]?.addField("savedMutualMessageDays", Int::class.java)
                ?.setNullable("savedMutualMessageDays", true)
                ?.addField("savedMutualMessageDaysBuyer", String::class.java)
                ?.addField("flowType", String::class.java)
            oldV = 76L
        }

        if (oldV == 76L) {
            // The same nullable boolean is added to Me and to User.
            realm.schema["Me"]?.addField("isDIDVerified", Boolean::class.java)
                ?.setNullable("isDIDVerified", true)
            realm.schema["User"]?.addField("isDIDVerified", Boolean::class.java)
                ?.setNullable("isDIDVerified", true)

            oldV = 77L
        }

        if (oldV == 77L) {
            realm.schema["NewsFeed"]?.addField("isFarcaster", Boolean::class.java)

            oldV = 78L
        }

        if (oldV == 78L) {
            realm.schema["Me"]?.addField("googleEmail", String::class.java)
                ?.addField("appleEmail", String::class.java)
                ?.addField("appleId", String::class.java)

            realm.schema["Attachment"]?.addField("blurPath", String::class.java)

            oldV = 79L
        }

        if (oldV == 79L) {
            // type and score are nullable ints. The one DidScoreRank schema is linked from both Me
            // and User below.
            val schema = realm.schema.create("DidScoreRank")
                ?.addField("type", Int::class.java)
                ?.setNullable("type", true)
                ?.addField("score",  Int::class.java)
                ?.setNullable("score", true)

            // safeModeCode is added first, and the link then chains on the same Me schema.
            realm.schema["Me"]?.addField("safeModeCode", String::class.java)
                ?.addRealmObjectField("didScoreRank", schema)

            realm.schema["User"]?.addField("safeModeCode", String::class.java)
                ?.addRealmObjectField("didScoreRank", schema)

            oldV = 80L
        }

        if (oldV == 80L) {
            // MeetPreference was created in the version-42 step and was so far linked only from
            // Me. It is looked up by name because that step's local is out of scope here.
            val schema = realm.schema["MeetPreference"]

            realm.schema["User"]
                ?.addRealmObjectField("meetPreference", schema)

            // A required boolean on Settings, so existing rows read false.
            realm.schema["Settings"]
                ?.addField("isMeetPreferenceVisible", Boolean::class.java)

            oldV = 81L
        }

        if (oldV == 81L) {
            // isPoorReply is a nullable boolean, so existing messages read null.
            realm.schema["Message"]?.addField("isPoorReply", Boolean::class.java)
                ?.setNullable("isPoorReply", true)

            oldV = 82L
        }

        if (oldV == 82L) {
            // isPin is a nullable boolean on ChatRoom.
            realm.schema["ChatRoom"]?.addField("isPin", Boolean::class.java)
                ?.setNullable("isPin", true)

            oldV = 83L
        }

        if (oldV == 83L) {
            // Two nullable strings on Me, added by one chain.
            realm.schema["Me"]?.addField("farcasterId", String::class.java)
                ?.addField("farcasterSignerUUID", String::class.java)

            oldV = 84L
        }

        if (oldV == 84L) {
            realm.schema["Me"]?.addField("howToKnow", String::class.java)

            oldV = 85L
        }

        if (oldV == 85L) {
            // This is the last step in the chain; nothing after it reads oldV.
            realm.schema["NewsFeedDraft"]?.addField("publishThreads", Boolean::class.java)
        }
    }
}
