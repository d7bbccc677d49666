/*
 * Maps the User model onto a Realm table: each persisted field is reached through a column key
 * held in UserColumnInfo, and every realmGet$/realmSet$ accessor reads or writes the current row
 * through ProxyState. Static helpers bring data in from org.json objects, an Android JsonReader
 * stream, unmanaged User instances (copyOrUpdate, copy, update) and bulk native inserts (insert,
 * insertOrUpdate), while createDetachedCopy turns a managed User back into unmanaged objects.
 * Linked Topic, InterestTag, SexualOrientation, PurposeOfUsage, DidScoreRank and MeetPreference
 * objects go to the matching helpers of their own proxy classes. A cache map passed down every
 * recursive call makes each source object resolve to a single row, even when the graph loops back
 * on itself. Proxies are built only after the shared object context has been filled, and the
 * setters act differently while an object is still under construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.selledex.uc.model.DidScoreRank;
import me.selledex.uc.model.InterestTag;
import me.selledex.uc.model.MeetPreference;
import me.selledex.uc.model.PurposeOfUsage;
import me.selledex.uc.model.SexualOrientation;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of User: its fields live in a table row rather than in Java fields, so every
 * accessor goes through proxyState and the column keys in columnInfo. Instances are made only by
 * this class's own factory paths, which set the object context before calling the constructor.
 */
public class me_selledex_uc_model_UserRealmProxy extends User
        implements RealmObjectProxy, me_selledex_uc_model_UserRealmProxyInterface {

    /**
     * Holds one column key per persisted User property, 27 in all, resolved once from the schema
     * so that accessors never look up a column by name on each call. Every proxy of one Realm can
     * share an instance, since it carries only these keys and the base class state.
     */
    static final class UserColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column; lookups in copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate all search this column.
         */
        long idColKey;
        long codeColKey;
        long displayNameColKey;
        long aboutMeColKey;
        long genderColKey;
        long birthdayColKey;
        long avatarUrlColKey;
        long isCustomAvatarColKey;
        long socialCreditColKey;
        long likeCountColKey;
        long chattyPointColKey;
        long chattyPointDescColKey;
        long statusColKey;
        long roleColKey;
        long interestsColKey;
        long sexualOrientationColKey;
        long purposeOfUsageColKey;
        long uCardsUrlColKey;
        long interestTagsColKey;
        long replyTimeMinuteColKey;
        long safeModeColKey;
        long giftInboxUrlColKey;
        long flagEmojiColKey;
        long isDIDVerifiedColKey;
        long safeModeCodeColKey;
        long didScoreRankColKey;
        long meetPreferenceColKey;

        /**
         * Resolves every key by property name from the "User" object schema. The 27 passed to the
         * base constructor matches the number of addColumnDetails calls below and the property
         * count in createExpectedObjectSchemaInfo; adding a property means changing all three
         * together.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            // Each call passes the same name twice, for the Java field and the stored column,
            // because the model uses no renamed columns; the returned key is kept for that
            // accessor's reads and writes.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.aboutMeColKey = addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.birthdayColKey = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.isCustomAvatarColKey = addColumnDetails("isCustomAvatar", "isCustomAvatar", objectSchemaInfo);
            this.socialCreditColKey = addColumnDetails("socialCredit", "socialCredit", objectSchemaInfo);
            this.likeCountColKey = addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.chattyPointColKey = addColumnDetails("chattyPoint", "chattyPoint", objectSchemaInfo);
            this.chattyPointDescColKey = addColumnDetails("chattyPointDesc", "chattyPointDesc", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.roleColKey = addColumnDetails("role", "role", objectSchemaInfo);
            this.interestsColKey = addColumnDetails("interests", "interests", objectSchemaInfo);
            this.sexualOrientationColKey = addColumnDetails("sexualOrientation", "sexualOrientation", objectSchemaInfo);
            this.purposeOfUsageColKey = addColumnDetails("purposeOfUsage", "purposeOfUsage", objectSchemaInfo);
            this.uCardsUrlColKey = addColumnDetails("uCardsUrl", "uCardsUrl", objectSchemaInfo);
            this.interestTagsColKey = addColumnDetails("interestTags", "interestTags", objectSchemaInfo);
            this.replyTimeMinuteColKey = addColumnDetails("replyTimeMinute", "replyTimeMinute", objectSchemaInfo);
            this.safeModeColKey = addColumnDetails("safeMode", "safeMode", objectSchemaInfo);
            this.giftInboxUrlColKey = addColumnDetails("giftInboxUrl", "giftInboxUrl", objectSchemaInfo);
            this.flagEmojiColKey = addColumnDetails("flagEmoji", "flagEmoji", objectSchemaInfo);
            this.isDIDVerifiedColKey = addColumnDetails("isDIDVerified", "isDIDVerified", objectSchemaInfo);
            this.safeModeCodeColKey = addColumnDetails("safeModeCode", "safeModeCode", objectSchemaInfo);
            this.didScoreRankColKey = addColumnDetails("didScoreRank", "didScoreRank", objectSchemaInfo);
            this.meetPreferenceColKey = addColumnDetails("meetPreference", "meetPreference", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes over the shared ColumnInfo state and
         * mutability, then copy(src, this) fills in the 27 User-specific keys, which the base
         * class knows nothing about. Both steps are needed for a usable copy.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a way to clone this info without knowing its concrete type; the new
         * object carries the same keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to UserColumnInfo, so passing info for any other model fails
         * with ClassCastException. Every key field must be listed here; a key added to the class
         * but left out of this method would stay at its default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.codeColKey = src.codeColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.aboutMeColKey = src.aboutMeColKey;
            dst.genderColKey = src.genderColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.isCustomAvatarColKey = src.isCustomAvatarColKey;
            dst.socialCreditColKey = src.socialCreditColKey;
            dst.likeCountColKey = src.likeCountColKey;
            dst.chattyPointColKey = src.chattyPointColKey;
            dst.chattyPointDescColKey = src.chattyPointDescColKey;
            dst.statusColKey = src.statusColKey;
            dst.roleColKey = src.roleColKey;
            dst.interestsColKey = src.interestsColKey;
            dst.sexualOrientationColKey = src.sexualOrientationColKey;
            dst.purposeOfUsageColKey = src.purposeOfUsageColKey;
            dst.uCardsUrlColKey = src.uCardsUrlColKey;
            dst.interestTagsColKey = src.interestTagsColKey;
            dst.replyTimeMinuteColKey = src.replyTimeMinuteColKey;
            dst.safeModeColKey = src.safeModeColKey;
            dst.giftInboxUrlColKey = src.giftInboxUrlColKey;
            dst.flagEmojiColKey = src.flagEmojiColKey;
            dst.isDIDVerifiedColKey = src.isDIDVerifiedColKey;
            dst.safeModeCodeColKey = src.safeModeCodeColKey;
            dst.didScoreRankColKey = src.didScoreRankColKey;
            dst.meetPreferenceColKey = src.meetPreferenceColKey;
        }
    }

    /**
     * INTERNAL_CLASS_NAME is the schema class name that UserColumnInfo looks up, that
     * createExpectedObjectSchemaInfo declares and that getSimpleClassName returns, so those three
     * always agree.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "User";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; null until realm$injectObjectContext copies
     * them from the object context.
     */
    private UserColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It starts as null, and its being non-null is what
     * makes realm$injectObjectContext run only once per object.
     */
    private ProxyState<User> proxyState;
    /**
     * Lazily built wrapper for the interests list column, kept so that repeated reads return the
     * same RealmList instance instead of wrapping the native list again.
     */
    private RealmList<Topic> interestsRealmList;
    /**
     * Same lazy cache as interestsRealmList, for the interestTags list column.
     */
    private RealmList<InterestTag> interestTagsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from a populated object context by the time this runs. Marking construction finished is what
     * later switches every setter from its under-construction branch to direct row writes and
     * makes realmSet$id start throwing.
     */
    me_selledex_uc_model_UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags out of the shared object context
     * into a new ProxyState. The early return keeps a second call from replacing the state of an
     * object that is already bound to a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the caller before the proxy is constructed;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each set it right
        // before new and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<User>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list copied here drive the under-construction
        // branch of every setter: the first decides whether values assigned during construction
        // reach the row at all, the second names link fields that must be left alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable before touching the native row, then reads the primary key
     * string; because the id column is nullable in the schema, this can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the proxy is being built the call is ignored, since the key was already given when the
     * row was created, for example through createObjectInternal. After that any call throws, but
     * only once checkIfValid has passed, so a Realm that can no longer be used reports that first.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable code column; a null cell comes back as null rather than an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Pattern shared by all scalar setters: under construction, the value reaches the row only
     * when default values are accepted, and is written through the table by object key; otherwise
     * the Realm is checked and the value goes straight to the row, which, like any Realm write,
     * needs an open write transaction. A null value clears the cell instead of storing a string.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, whatever the model sets during construction is
            // dropped here, so the row keeps the values it was created with, such as those an
            // import writes afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through its table and object key in this branch, and the write
            // passes a trailing true that the post-construction branch does not.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.codeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.codeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        // Past construction the validity check comes first, so a write on a closed or unusable
        // Realm fails before anything is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    /**
     * Returns the display name column as stored; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    /**
     * Same construction-time and direct-write branches as realmSet$code, on the displayName
     * column; null clears the cell.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.displayNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.displayNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
        }
    }

    /**
     * Reads the nullable aboutMe text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$aboutMe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutMeColKey);
    }

    /**
     * Writes aboutMe through the same two branches as the other string setters; during
     * construction nothing is written unless default values are accepted.
     */
    @Override
    public void realmSet$aboutMe(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.aboutMeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.aboutMeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutMeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aboutMeColKey, value);
        }
    }

    /**
     * Reads the nullable gender string column; the code applies no set of allowed values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Writes gender; both branches store null as a cleared cell rather than as text.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.genderColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.genderColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
        }
    }

    /**
     * The birthday column is declared required in the schema, so a stored value is always present
     * and is returned as a plain long; the JSON importers reject null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.birthdayColKey);
    }

    /**
     * No null branch is needed because the parameter is a primitive long; during construction the
     * write still depends on default values being accepted.
     */
    @Override
    public void realmSet$birthday(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.birthdayColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.birthdayColKey, value);
    }

    /**
     * Reads the nullable avatarUrl string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Writes avatarUrl; same rules as the other string setters for construction time and for null.
     */
    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.avatarUrlColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.avatarUrlColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
        }
    }

    /**
     * Reads the required boolean column, so the result is never null; an unset row gives the
     * column's stored default.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCustomAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomAvatarColKey);
    }

    /**
     * Primitive boolean setter: there is no null case, and the construction-time write happens
     * only when default values are accepted.
     */
    @Override
    public void realmSet$isCustomAvatar(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isCustomAvatarColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomAvatarColKey, value);
    }

    /**
     * The column is stored as a 64-bit INTEGER and narrowed here with an int cast, which keeps
     * only the low 32 bits; a value of 1200 written through the int setter reads back as 1200.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$socialCredit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.socialCreditColKey);
    }

    /**
     * The int argument widens to long for the INTEGER column, so every int value is stored
     * exactly.
     */
    @Override
    public void realmSet$socialCredit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.socialCreditColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.socialCreditColKey, value);
    }

    /**
     * Same 64-bit to int narrowing as socialCredit; the column is required, so no null check is
     * made.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountColKey);
    }

    /**
     * Widens the int count to long; negative values are stored as given, since nothing here limits
     * the range.
     */
    @Override
    public void realmSet$likeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.likeCountColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likeCountColKey, value);
    }

    /**
     * Reads the required INTEGER column and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$chattyPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chattyPointColKey);
    }

    /**
     * Writes chattyPoint as a long; the construction-time branch follows the same default-value
     * rule as the other setters.
     */
    @Override
    public void realmSet$chattyPoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.chattyPointColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.chattyPointColKey, value);
    }

    /**
     * Reads the nullable chattyPointDesc string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$chattyPointDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chattyPointDescColKey);
    }

    /**
     * Writes chattyPointDesc; null clears the cell in both branches.
     */
    @Override
    public void realmSet$chattyPointDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.chattyPointDescColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.chattyPointDescColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chattyPointDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chattyPointDescColKey, value);
        }
    }

    /**
     * Reads the required status column as int; what each number means is not decided here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Widens the int status to long before writing it; there is no null case.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.statusColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * Reads the nullable role string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleColKey);
    }

    /**
     * Writes role through the shared two-branch pattern; null clears the cell.
     */
    @Override
    public void realmSet$role(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.roleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.roleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roleColKey, value);
        }
    }

    /**
     * The first call wraps the row's native list for the interests column in a RealmList bound to
     * this Realm and keeps it; later calls return that same object, so changes made through it are
     * seen by every holder of it.
     */
    @Override
    public RealmList<Topic> realmGet$interests() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (interestsRealmList != null) {
            return interestsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.interestsColKey);
            interestsRealmList = new RealmList<Topic>(Topic.class, osList, proxyState.getRealm$realm());
            return interestsRealmList;
        }
    }

    /**
     * Replaces the contents of the interests link list. Under construction, unmanaged elements are
     * first copied into the Realm; then the native list is either overwritten position by position
     * or cleared and refilled. A null value leaves the list empty.
     */
    @Override
    public void realmSet$interests(RealmList<Topic> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list field named in the exclude list is skipped entirely during construction, so a
            // value the importer writes later is not overwritten by whatever the model set.
            if (!proxyState.getExcludeFields$realm().contains("interests")) {
                // An unmanaged list cannot be linked directly, so it is rebuilt: null and
                // already-managed elements are kept as they are, and each unmanaged element is
                // replaced by its copy made with copyToRealmOrUpdate, which also adds it to the
                // Realm.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Topic> original = value;
                    value = new RealmList<Topic>();
                    for (Topic item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // From here on both paths meet: the Realm is checked and the row's native list is fetched
        // again, so a managed list passed in is linked as is rather than copied.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.interestsColKey);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is read; the cast to
                // RealmObjectProxy assumes a managed element, which the construction-time copy
                // above makes sure of.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so passing null empties the stored list
            // rather than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A to-one link: an empty link gives null; otherwise the linked object key is turned into a
     * SexualOrientation proxy through the Realm with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public SexualOrientation realmGet$sexualOrientation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sexualOrientationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SexualOrientation.class, proxyState.getRow$realm().getLink(columnInfo.sexualOrientationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the sexualOrientation link. The Realm is cast to Realm up front because the
     * under-construction branch may need copyToRealmOrUpdate, which this code calls only on Realm.
     */
    @Override
    public void realmSet$sexualOrientation(SexualOrientation value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded link fields are left alone while under construction, in the same way as
            // excluded lists.
            if (!proxyState.getExcludeFields$realm().contains("sexualOrientation")) {
                // An unmanaged SexualOrientation is first copied in with copyToRealmOrUpdate, so
                // the link always points at a row in this Realm.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row$realm = proxyState.getRow$realm();
                if (value == null) {
                    row$realm.nullifyLink(columnInfo.sexualOrientationColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row$realm.getTable().setLink(columnInfo.sexualOrientationColKey, row$realm.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            // Every under-construction call ends here, whether or not the field was excluded, so
            // the post-construction write below never runs for a proxy still being built.
            return;
        }

        // After construction there is no automatic copy: a null value clears the link, and
        // anything else must pass checkValidObject before its object key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sexualOrientationColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sexualOrientationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns null for an empty purposeOfUsage link, else a PurposeOfUsage proxy for the linked
     * object key.
     */
    @Override
    @SuppressWarnings("cast")
    public PurposeOfUsage realmGet$purposeOfUsage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.purposeOfUsageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PurposeOfUsage.class, proxyState.getRow$realm().getLink(columnInfo.purposeOfUsageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$sexualOrientation: during construction unmanaged values are copied in
     * with copyToRealmOrUpdate unless the field is excluded; afterwards only valid managed objects
     * or null are accepted.
     */
    @Override
    public void realmSet$purposeOfUsage(PurposeOfUsage value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("purposeOfUsage")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row$realm = proxyState.getRow$realm();
                if (value == null) {
                    row$realm.nullifyLink(columnInfo.purposeOfUsageColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row$realm.getTable().setLink(columnInfo.purposeOfUsageColKey, row$realm.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.purposeOfUsageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.purposeOfUsageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the nullable uCardsUrl string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uCardsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uCardsUrlColKey);
    }

    /**
     * Writes uCardsUrl; null clears the cell, and during construction nothing is written unless
     * default values are accepted.
     */
    @Override
    public void realmSet$uCardsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.uCardsUrlColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.uCardsUrlColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uCardsUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uCardsUrlColKey, value);
        }
    }

    /**
     * Lazily wraps and caches the interestTags native list, as realmGet$interests does for topics;
     * all later calls return the cached RealmList.
     */
    @Override
    public RealmList<InterestTag> realmGet$interestTags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (interestTagsRealmList != null) {
            return interestTagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.interestTagsColKey);
            interestTagsRealmList = new RealmList<InterestTag>(InterestTag.class, osList, proxyState.getRealm$realm());
            return interestTagsRealmList;
        }
    }

    /**
     * Replaces the interestTags link list with the same rules as realmSet$interests:
     * construction-time copying of unmanaged tags, in-place overwrite for equal sizes, otherwise
     * clear and append, and null leaving the list empty.
     */
    @Override
    public void realmSet$interestTags(RealmList<InterestTag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction means the setter returns without touching the stored
            // list.
            if (!proxyState.getExcludeFields$realm().contains("interestTags")) {
                // Unmanaged InterestTag elements are swapped for copies made with
                // copyToRealmOrUpdate, while nulls and managed tags are kept, so the list below
                // can be linked by object key.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<InterestTag> original = value;
                    value = new RealmList<InterestTag>();
                    for (InterestTag item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.interestTagsColKey);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is an optional DOUBLE, so the null check must come first; getDouble returns a
     * primitive and could not report an empty cell. A stored 2.5 is returned boxed as 2.5.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$replyTimeMinute() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.replyTimeMinuteColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.replyTimeMinuteColKey);
    }

    /**
     * Null clears the cell; any other Double is unboxed and written, under the same
     * construction-time rule as the other setters.
     */
    @Override
    public void realmSet$replyTimeMinute(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.replyTimeMinuteColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.replyTimeMinuteColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyTimeMinuteColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.replyTimeMinuteColKey, value);
        }
    }

    /**
     * Optional BOOLEAN: an empty cell gives null, so callers get three states, not two.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$safeMode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.safeModeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.safeModeColKey);
    }

    /**
     * Writes the three-state safeMode value; null clears the cell rather than storing false.
     */
    @Override
    public void realmSet$safeMode(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.safeModeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.safeModeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.safeModeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.safeModeColKey, value);
        }
    }

    /**
     * Reads the nullable giftInboxUrl string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$giftInboxUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftInboxUrlColKey);
    }

    /**
     * Writes giftInboxUrl through the shared two-branch pattern.
     */
    @Override
    public void realmSet$giftInboxUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.giftInboxUrlColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.giftInboxUrlColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftInboxUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.giftInboxUrlColKey, value);
        }
    }

    /**
     * Reads the nullable flagEmoji string column; the stored text is returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flagEmoji() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flagEmojiColKey);
    }

    /**
     * Writes flagEmoji; no check is made on the content of the string.
     */
    @Override
    public void realmSet$flagEmoji(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.flagEmojiColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.flagEmojiColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagEmojiColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.flagEmojiColKey, value);
        }
    }

    /**
     * Optional BOOLEAN read: an empty cell gives null, otherwise the stored value boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDIDVerified() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDIDVerifiedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDIDVerifiedColKey);
    }

    /**
     * Writes the three-state isDIDVerified value; null clears the cell.
     */
    @Override
    public void realmSet$isDIDVerified(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isDIDVerifiedColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.isDIDVerifiedColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDIDVerifiedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDIDVerifiedColKey, value);
        }
    }

    /**
     * Reads the nullable safeModeCode string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$safeModeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.safeModeCodeColKey);
    }

    /**
     * Writes safeModeCode; both branches treat null as clearing the cell.
     */
    @Override
    public void realmSet$safeModeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.safeModeCodeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.safeModeCodeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.safeModeCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.safeModeCodeColKey, value);
        }
    }

    /**
     * Returns null for an empty didScoreRank link, else a DidScoreRank proxy for the linked object
     * key.
     */
    @Override
    @SuppressWarnings("cast")
    public DidScoreRank realmGet$didScoreRank() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.didScoreRankColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DidScoreRank.class, proxyState.getRow$realm().getLink(columnInfo.didScoreRankColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the didScoreRank link with the same branch layout as the other to-one
     * setters.
     */
    @Override
    public void realmSet$didScoreRank(DidScoreRank value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("didScoreRank")) {
                // Unlike the other link setters, this one copies an unmanaged value with
                // copyToRealm rather than copyToRealmOrUpdate, so no existing row is looked up or
                // updated for it.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row$realm = proxyState.getRow$realm();
                if (value == null) {
                    row$realm.nullifyLink(columnInfo.didScoreRankColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row$realm.getTable().setLink(columnInfo.didScoreRankColKey, row$realm.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.didScoreRankColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.didScoreRankColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns null for an empty meetPreference link, else a MeetPreference proxy for the linked
     * object key.
     */
    @Override
    @SuppressWarnings("cast")
    public MeetPreference realmGet$meetPreference() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.meetPreferenceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MeetPreference.class, proxyState.getRow$realm().getLink(columnInfo.meetPreferenceColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged MeetPreference is copied in with copyToRealmOrUpdate unless
     * the field is excluded; afterwards only null or a valid managed object is accepted.
     */
    @Override
    public void realmSet$meetPreference(MeetPreference value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("meetPreference")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row$realm = proxyState.getRow$realm();
                if (value == null) {
                    row$realm.nullifyLink(columnInfo.meetPreferenceColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row$realm.getTable().setLink(columnInfo.meetPreferenceColKey, row$realm.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.meetPreferenceColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.meetPreferenceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the schema this proxy expects: 27 persisted properties, listed in the same order as
     * the UserColumnInfo keys. The 27 passed to the builder must match the number of add calls
     * below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 27, 0);
        // id is the only property flagged as primary key; it is a string column and, with the
        // required flag left false, may hold null, which is why every lookup also handles a null
        // key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aboutMe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.STRING, false, false, false);
        // Primitive-backed properties such as birthday are flagged required, matching the
        // importers that throw when JSON gives them null; string and boxed fields are optional.
        builder.addPersistedProperty("", "birthday", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCustomAvatar", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "socialCredit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "likeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chattyPoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "chattyPointDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        // List and object links name their target class; those classes must exist in the same
        // schema for the build to describe valid links.
        builder.addPersistedLinkProperty("", "interests", RealmFieldType.LIST, "Topic");
        builder.addPersistedLinkProperty("", "sexualOrientation", RealmFieldType.OBJECT, "SexualOrientation");
        builder.addPersistedLinkProperty("", "purposeOfUsage", RealmFieldType.OBJECT, "PurposeOfUsage");
        builder.addPersistedProperty("", "uCardsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "interestTags", RealmFieldType.LIST, "InterestTag");
        builder.addPersistedProperty("", "replyTimeMinute", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "safeMode", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "giftInboxUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flagEmoji", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDIDVerified", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "safeModeCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "didScoreRank", RealmFieldType.OBJECT, "DidScoreRank");
        builder.addPersistedLinkProperty("", "meetPreference", RealmFieldType.OBJECT, "MeetPreference");
        return builder.build();
    }

    /**
     * Returns the one schema description built when the class was loaded, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the given schema; the result is what the accessors, copy and insert
     * paths cast back to UserColumnInfo.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal schema name, which is also the table class name looked up for User.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates a managed User from a JSONObject. With update set, an existing row with
     * the same id is reused; otherwise a new object is created with that id. Each known key
     * present in the JSON is then written; absent keys leave the field as it is, and linked
     * objects go through the matching proxy's own JSON importer.
     */
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields present in the JSON, six at most, hence the initial
        // capacity. Fields named here are skipped by the setters while the new object is being
        // built, so the JSON values set later are the only ones written.
        final List<String> excludeFields = new ArrayList<String>(6);
        me_selledex_uc_model_UserRealmProxy obj = null;
        // In update mode the row is looked up by id; org.json's isNull is true both for a JSON
        // null and for a missing key, so either case searches for a row whose id is null.
        if (update) {
            Table table = realm.getTable(User.class);
            UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a match the proxy is built over the existing row while the object context is set,
            // and the finally block clears the context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(User.class), false, Collections.<String> emptyList());
                    obj = new io.realm.me_selledex_uc_model_UserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched, so an update of an unknown id falls
        // back to creating the object.
        if (obj == null) {
            if (json.has("interests")) {
                excludeFields.add("interests");
            }
            if (json.has("sexualOrientation")) {
                excludeFields.add("sexualOrientation");
            }
            if (json.has("purposeOfUsage")) {
                excludeFields.add("purposeOfUsage");
            }
            if (json.has("interestTags")) {
                excludeFields.add("interestTags");
            }
            if (json.has("didScoreRank")) {
                excludeFields.add("didScoreRank");
            }
            if (json.has("meetPreference")) {
                excludeFields.add("meetPreference");
            }
            // The id key must be present, though its value may be null; a missing key throws
            // before anything is created. Because update mode treats a missing id as null, the
            // throw can happen only on this creation path.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.me_selledex_uc_model_UserRealmProxy) realm.createObjectInternal(User.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.me_selledex_uc_model_UserRealmProxy) realm.createObjectInternal(User.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every write below goes through the proxy's setters, so they act on the live row; the
        // object is past construction here, so a caller-held write transaction is needed.
        final me_selledex_uc_model_UserRealmProxyInterface objProxy = (me_selledex_uc_model_UserRealmProxyInterface) obj;
        // Nullable string fields: JSON null clears the column, any other value is read with
        // getString, and a key that is absent leaves the stored value untouched.
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("aboutMe")) {
            if (json.isNull("aboutMe")) {
                objProxy.realmSet$aboutMe(null);
            } else {
                objProxy.realmSet$aboutMe((String) json.getString("aboutMe"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        // Required fields reject JSON null with IllegalArgumentException; by then the object may
        // already have been created and earlier fields written, since keys are handled in this
        // fixed order.
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'birthday' to null.");
            } else {
                objProxy.realmSet$birthday((long) json.getLong("birthday"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("isCustomAvatar")) {
            if (json.isNull("isCustomAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomAvatar' to null.");
            } else {
                objProxy.realmSet$isCustomAvatar((boolean) json.getBoolean("isCustomAvatar"));
            }
        }
        if (json.has("socialCredit")) {
            if (json.isNull("socialCredit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'socialCredit' to null.");
            } else {
                // getInt converts the JSON number to int; the value is then widened again by the
                // setter into the 64-bit column.
                objProxy.realmSet$socialCredit((int) json.getInt("socialCredit"));
            }
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                objProxy.realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        if (json.has("chattyPoint")) {
            if (json.isNull("chattyPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chattyPoint' to null.");
            } else {
                objProxy.realmSet$chattyPoint((int) json.getInt("chattyPoint"));
            }
        }
        if (json.has("chattyPointDesc")) {
            if (json.isNull("chattyPointDesc")) {
                objProxy.realmSet$chattyPointDesc(null);
            } else {
                objProxy.realmSet$chattyPointDesc((String) json.getString("chattyPointDesc"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                objProxy.realmSet$role(null);
            } else {
                objProxy.realmSet$role((String) json.getString("role"));
            }
        }
        // A JSON null clears the list; an array clears the stored list first, then appends each
        // element after creating or updating it through the Topic proxy, passing the same update
        // flag. An empty array leaves an empty list.
        if (json.has("interests")) {
            if (json.isNull("interests")) {
                objProxy.realmSet$interests(null);
            } else {
                objProxy.realmGet$interests().clear();
                JSONArray array = json.getJSONArray("interests");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Topic interestsItem = me_selledex_uc_model_TopicRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$interests().add(interestsItem);
                }
            }
        }
        // A JSON object is turned into a managed SexualOrientation by its own proxy with the same
        // update flag, then linked; JSON null clears the link.
        if (json.has("sexualOrientation")) {
            if (json.isNull("sexualOrientation")) {
                objProxy.realmSet$sexualOrientation(null);
            } else {
                SexualOrientation sexualOrientationObj = me_selledex_uc_model_SexualOrientationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sexualOrientation"), update);
                objProxy.realmSet$sexualOrientation(sexualOrientationObj);
            }
        }
        if (json.has("purposeOfUsage")) {
            if (json.isNull("purposeOfUsage")) {
                objProxy.realmSet$purposeOfUsage(null);
            } else {
                PurposeOfUsage purposeOfUsageObj = me_selledex_uc_model_PurposeOfUsageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("purposeOfUsage"), update);
                objProxy.realmSet$purposeOfUsage(purposeOfUsageObj);
            }
        }
        if (json.has("uCardsUrl")) {
            if (json.isNull("uCardsUrl")) {
                objProxy.realmSet$uCardsUrl(null);
            } else {
                objProxy.realmSet$uCardsUrl((String) json.getString("uCardsUrl"));
            }
        }
        if (json.has("interestTags")) {
            if (json.isNull("interestTags")) {
                objProxy.realmSet$interestTags(null);
            } else {
                // The same clear-then-append handling as interests, with elements built by the
                // InterestTag proxy.
                objProxy.realmGet$interestTags().clear();
                JSONArray array = json.getJSONArray("interestTags");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    InterestTag interestTagsItem = me_selledex_uc_model_InterestTagRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$interestTags().add(interestTagsItem);
                }
            }
        }
        if (json.has("replyTimeMinute")) {
            if (json.isNull("replyTimeMinute")) {
                objProxy.realmSet$replyTimeMinute(null);
            } else {
                // getDouble parses the JSON number, and autoboxing turns it into the Double the
                // optional column setter expects.
                objProxy.realmSet$replyTimeMinute((double) json.getDouble("replyTimeMinute"));
            }
        }
        if (json.has("safeMode")) {
            if (json.isNull("safeMode")) {
                objProxy.realmSet$safeMode(null);
            } else {
                objProxy.realmSet$safeMode((boolean) json.getBoolean("safeMode"));
            }
        }
        if (json.has("giftInboxUrl")) {
            if (json.isNull("giftInboxUrl")) {
                objProxy.realmSet$giftInboxUrl(null);
            } else {
                objProxy.realmSet$giftInboxUrl((String) json.getString("giftInboxUrl"));
            }
        }
        if (json.has("flagEmoji")) {
            if (json.isNull("flagEmoji")) {
                objProxy.realmSet$flagEmoji(null);
            } else {
                objProxy.realmSet$flagEmoji((String) json.getString("flagEmoji"));
            }
        }
        if (json.has("isDIDVerified")) {
            if (json.isNull("isDIDVerified")) {
                objProxy.realmSet$isDIDVerified(null);
            } else {
                objProxy.realmSet$isDIDVerified((boolean) json.getBoolean("isDIDVerified"));
            }
        }
        if (json.has("safeModeCode")) {
            if (json.isNull("safeModeCode")) {
                objProxy.realmSet$safeModeCode(null);
            } else {
                objProxy.realmSet$safeModeCode((String) json.getString("safeModeCode"));
            }
        }
        if (json.has("didScoreRank")) {
            if (json.isNull("didScoreRank")) {
                objProxy.realmSet$didScoreRank(null);
            } else {
                DidScoreRank didScoreRankObj = me_selledex_uc_model_DidScoreRankRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("didScoreRank"), update);
                objProxy.realmSet$didScoreRank(didScoreRankObj);
            }
        }
        if (json.has("meetPreference")) {
            if (json.isNull("meetPreference")) {
                objProxy.realmSet$meetPreference(null);
            } else {
                MeetPreference meetPreferenceObj = me_selledex_uc_model_MeetPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meetPreference"), update);
                objProxy.realmSet$meetPreference(meetPreferenceObj);
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged User, then copies that object into the Realm
     * with copyToRealmOrUpdate. Because the target starts unmanaged, the setters called here are
     * those of User rather than this proxy's row setters. Unknown keys are skipped, and the id key
     * must appear somewhere in the object.
     */
    @SuppressWarnings("cast")
    public static User createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final User obj = new User();
        final me_selledex_uc_model_UserRealmProxyInterface objProxy = (me_selledex_uc_model_UserRealmProxyInterface) obj;
        // Becomes true as soon as the id key is seen, whatever its value, and is checked only
        // after the whole object has been read, so the key may come in any position.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each value is peeked before it is read: a JSON null is consumed with skipValue,
                // so the reader advances, and the field is set to null; any other token is read
                // with the typed next method.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("aboutMe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aboutMe((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aboutMe(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("birthday")) {
                // nextLong reads the birthday number; a string or other token type makes the
                // reader throw instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birthday((long) reader.nextLong());
                } else {
                    // For required fields the null token is consumed before throwing, so the
                    // reader sits at a clean position if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'birthday' to null.");
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("isCustomAvatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCustomAvatar((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomAvatar' to null.");
                }
            } else if (name.equals("socialCredit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$socialCredit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'socialCredit' to null.");
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likeCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                }
            } else if (name.equals("chattyPoint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chattyPoint((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chattyPoint' to null.");
                }
            } else if (name.equals("chattyPointDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chattyPointDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chattyPointDesc(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$role((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$role(null);
                }
            } else if (name.equals("interests")) {
                // A null array sets the field to null; otherwise a fresh unmanaged list is set and
                // each array element is parsed by the Topic proxy's stream reader, which reads the
                // element object in place, before being appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$interests(null);
                } else {
                    objProxy.realmSet$interests(new RealmList<Topic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Topic item = me_selledex_uc_model_TopicRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$interests().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sexualOrientation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sexualOrientation(null);
                } else {
                    // The nested object is read in place by the SexualOrientation proxy's stream
                    // reader, which leaves the reader after that object for the next key.
                    SexualOrientation sexualOrientationObj = me_selledex_uc_model_SexualOrientationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sexualOrientation(sexualOrientationObj);
                }
            } else if (name.equals("purposeOfUsage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$purposeOfUsage(null);
                } else {
                    PurposeOfUsage purposeOfUsageObj = me_selledex_uc_model_PurposeOfUsageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$purposeOfUsage(purposeOfUsageObj);
                }
            } else if (name.equals("uCardsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uCardsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uCardsUrl(null);
                }
            } else if (name.equals("interestTags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$interestTags(null);
                } else {
                    objProxy.realmSet$interestTags(new RealmList<InterestTag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InterestTag item = me_selledex_uc_model_InterestTagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$interestTags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("replyTimeMinute")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replyTimeMinute((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replyTimeMinute(null);
                }
            } else if (name.equals("safeMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$safeMode((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$safeMode(null);
                }
            } else if (name.equals("giftInboxUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$giftInboxUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$giftInboxUrl(null);
                }
            } else if (name.equals("flagEmoji")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagEmoji((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flagEmoji(null);
                }
            } else if (name.equals("isDIDVerified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDIDVerified((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDIDVerified(null);
                }
            } else if (name.equals("safeModeCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$safeModeCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$safeModeCode(null);
                }
            } else if (name.equals("didScoreRank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$didScoreRank(null);
                } else {
                    DidScoreRank didScoreRankObj = me_selledex_uc_model_DidScoreRankRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$didScoreRank(didScoreRankObj);
                }
            } else if (name.equals("meetPreference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meetPreference(null);
                } else {
                    MeetPreference meetPreferenceObj = me_selledex_uc_model_MeetPreferenceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$meetPreference(meetPreferenceObj);
                }
            } else {
                // Keys this class does not know are skipped whole, including nested objects or
                // arrays, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without an id key fails only after the closing brace has been read; no object
        // has been written to the Realm at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The whole unmanaged graph is copied in one call, which inserts or updates by id; the
        // managed copy is returned, not the temporary object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over an existing row: the shared context carries the realm, row and User
     * column info into realm$injectObjectContext during construction, then is cleared so the next
     * proxy built does not pick up these values.
     */
    static me_selledex_uc_model_UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, Collections.<String>emptyList());
        me_selledex_uc_model_UserRealmProxy obj = new me_selledex_uc_model_UserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed User matching the given object. A live object already in this Realm is
     * returned unchanged; one cached earlier in this pass is reused. With update set and a row
     * with the same id present, that row is overwritten through update; otherwise copy inserts a
     * new row.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to live proxies; frozen objects skip it and are copied like
        // unmanaged ones, even when they come from this Realm's file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it during this pass,
        // which ends recursion when linked objects lead back here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        me_selledex_uc_model_UserRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(User.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with findFirstNull, matching the nullable primary key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No existing row turns the update into a plain copy, which creates the row with this
            // id.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new me_selledex_uc_model_UserRealmProxy();
                    // The proxy for the existing row is cached before update runs, so links inside
                    // the graph that point back to this object resolve to it instead of copying it
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Note that copy still receives the original update flag, so linked objects reached from a
        // new User may themselves be updated by id.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for an unmanaged User. Scalar fields are handed to an OsObjectBuilder and
     * written at once, then the proxy is cached and the link fields are filled one by one,
     * recursing into the linked classes' copyOrUpdate where needed.
     */
    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns the copy already made in this pass instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        me_selledex_uc_model_UserRealmProxyInterface realmObjectSource = (me_selledex_uc_model_UserRealmProxyInterface) newObject;
        Table table = realm.getTable(User.class);
        // The import flags are passed to the builder and on to every recursive call, so the whole
        // graph is written with the same flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.aboutMeColKey, realmObjectSource.realmGet$aboutMe());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addInteger(columnInfo.birthdayColKey, realmObjectSource.realmGet$birthday());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addBoolean(columnInfo.isCustomAvatarColKey, realmObjectSource.realmGet$isCustomAvatar());
        builder.addInteger(columnInfo.socialCreditColKey, realmObjectSource.realmGet$socialCredit());
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.chattyPointColKey, realmObjectSource.realmGet$chattyPoint());
        builder.addString(columnInfo.chattyPointDescColKey, realmObjectSource.realmGet$chattyPointDesc());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.roleColKey, realmObjectSource.realmGet$role());
        builder.addString(columnInfo.uCardsUrlColKey, realmObjectSource.realmGet$uCardsUrl());
        builder.addDouble(columnInfo.replyTimeMinuteColKey, realmObjectSource.realmGet$replyTimeMinute());
        builder.addBoolean(columnInfo.safeModeColKey, realmObjectSource.realmGet$safeMode());
        builder.addString(columnInfo.giftInboxUrlColKey, realmObjectSource.realmGet$giftInboxUrl());
        builder.addString(columnInfo.flagEmojiColKey, realmObjectSource.realmGet$flagEmoji());
        builder.addBoolean(columnInfo.isDIDVerifiedColKey, realmObjectSource.realmGet$isDIDVerified());
        builder.addString(columnInfo.safeModeCodeColKey, realmObjectSource.realmGet$safeModeCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // The builder has already created the row; this wraps it so the link setters below can
        // write to it.
        me_selledex_uc_model_UserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before any link is copied, so a cycle that leads back to this User gets this copy
        // instead of starting another insert.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Topic> interestsList = realmObjectSource.realmGet$interests();
        // A null source list leaves the new row's list as created; otherwise the target list is
        // cleared and filled in source order.
        if (interestsList != null) {
            RealmList<Topic> interestsRealmList = realmObjectCopy.realmGet$interests();
            interestsRealmList.clear();
            for (int i = 0; i < interestsList.size(); i++) {
                Topic interestsItem = interestsList.get(i);
                // Elements copied earlier in the pass come from the cache; the rest go through the
                // Topic proxy's copyOrUpdate with the same update flag and cache.
                Topic cacheinterests = (Topic) cache.get(interestsItem);
                if (cacheinterests != null) {
                    interestsRealmList.add(cacheinterests);
                } else {
                    interestsRealmList.add(me_selledex_uc_model_TopicRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), interestsItem, update, cache, flags));
                }
            }
        }

        SexualOrientation sexualOrientationObj = realmObjectSource.realmGet$sexualOrientation();
        // Because the proxy is already past construction, these link setters write directly to the
        // row; the value passed is either null or a managed object from the cache or from
        // copyOrUpdate.
        if (sexualOrientationObj == null) {
            realmObjectCopy.realmSet$sexualOrientation(null);
        } else {
            SexualOrientation cachesexualOrientation = (SexualOrientation) cache.get(sexualOrientationObj);
            if (cachesexualOrientation != null) {
                realmObjectCopy.realmSet$sexualOrientation(cachesexualOrientation);
            } else {
                realmObjectCopy.realmSet$sexualOrientation(me_selledex_uc_model_SexualOrientationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_SexualOrientationRealmProxy.SexualOrientationColumnInfo) realm.getSchema().getColumnInfo(SexualOrientation.class), sexualOrientationObj, update, cache, flags));
            }
        }

        PurposeOfUsage purposeOfUsageObj = realmObjectSource.realmGet$purposeOfUsage();
        if (purposeOfUsageObj == null) {
            realmObjectCopy.realmSet$purposeOfUsage(null);
        } else {
            PurposeOfUsage cachepurposeOfUsage = (PurposeOfUsage) cache.get(purposeOfUsageObj);
            if (cachepurposeOfUsage != null) {
                realmObjectCopy.realmSet$purposeOfUsage(cachepurposeOfUsage);
            } else {
                realmObjectCopy.realmSet$purposeOfUsage(me_selledex_uc_model_PurposeOfUsageRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_PurposeOfUsageRealmProxy.PurposeOfUsageColumnInfo) realm.getSchema().getColumnInfo(PurposeOfUsage.class), purposeOfUsageObj, update, cache, flags));
            }
        }

        RealmList<InterestTag> interestTagsList = realmObjectSource.realmGet$interestTags();
        if (interestTagsList != null) {
            RealmList<InterestTag> interestTagsRealmList = realmObjectCopy.realmGet$interestTags();
            interestTagsRealmList.clear();
            for (int i = 0; i < interestTagsList.size(); i++) {
                InterestTag interestTagsItem = interestTagsList.get(i);
                InterestTag cacheinterestTags = (InterestTag) cache.get(interestTagsItem);
                if (cacheinterestTags != null) {
                    interestTagsRealmList.add(cacheinterestTags);
                } else {
                    interestTagsRealmList.add(me_selledex_uc_model_InterestTagRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_InterestTagRealmProxy.InterestTagColumnInfo) realm.getSchema().getColumnInfo(InterestTag.class), interestTagsItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy pattern for the remaining to-one links, each handled by its own
        // class's copyOrUpdate.
        DidScoreRank didScoreRankObj = realmObjectSource.realmGet$didScoreRank();
        if (didScoreRankObj == null) {
            realmObjectCopy.realmSet$didScoreRank(null);
        } else {
            DidScoreRank cachedidScoreRank = (DidScoreRank) cache.get(didScoreRankObj);
            if (cachedidScoreRank != null) {
                realmObjectCopy.realmSet$didScoreRank(cachedidScoreRank);
            } else {
                realmObjectCopy.realmSet$didScoreRank(me_selledex_uc_model_DidScoreRankRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_DidScoreRankRealmProxy.DidScoreRankColumnInfo) realm.getSchema().getColumnInfo(DidScoreRank.class), didScoreRankObj, update, cache, flags));
            }
        }

        MeetPreference meetPreferenceObj = realmObjectSource.realmGet$meetPreference();
        if (meetPreferenceObj == null) {
            realmObjectCopy.realmSet$meetPreference(null);
        } else {
            MeetPreference cachemeetPreference = (MeetPreference) cache.get(meetPreferenceObj);
            if (cachemeetPreference != null) {
                realmObjectCopy.realmSet$meetPreference(cachemeetPreference);
            } else {
                realmObjectCopy.realmSet$meetPreference(me_selledex_uc_model_MeetPreferenceRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MeetPreferenceRealmProxy.MeetPreferenceColumnInfo) realm.getSchema().getColumnInfo(MeetPreference.class), meetPreferenceObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, which is also the value stored in the cache for
        // newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one User straight into the native table and returns its object key. A row with the
     * same id must not exist already; linked objects are inserted recursively through their own
     * proxies, and keys found in the cache are reused.
     */
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        // A live object already in this Realm is not inserted again; its existing object key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$id();
        // The primary key is searched first; insert never overwrites, so finding a row means a
        // duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No match: a new row is created holding only the primary key, and the other columns are
        // filled in below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A duplicate id goes to throwDuplicatePrimaryKeyException instead of reusing the row,
            // which is the difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object key is cached before links are followed, so a linked object that points back
        // to this User reuses this row instead of inserting a duplicate.
        cache.put(object, rowIndex);

        // On a fresh row, null strings are simply not written, leaving the column as the new row
        // has it; insertOrUpdate must write nulls explicitly instead.
        String realmGet$code = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$displayName = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        }
        String realmGet$aboutMe = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$aboutMe();
        if (realmGet$aboutMe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, realmGet$aboutMe, false);
        }
        String realmGet$gender = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        // Primitive fields are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.birthdayColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$birthday(), false);
        String realmGet$avatarUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.socialCreditColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$socialCredit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chattyPointColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPoint(), false);
        String realmGet$chattyPointDesc = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPointDesc();
        if (realmGet$chattyPointDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chattyPointDescColKey, rowIndex, realmGet$chattyPointDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$role = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
        }

        // Elements are appended in source order; each uses its cached key when there is one,
        // otherwise it is inserted through the Topic proxy, which also adds it to the cache.
        RealmList<Topic> interestsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interests();
        if (interestsList != null) {
            OsList interestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestsColKey);
            for (Topic interestsItem : interestsList) {
                Long cacheItemIndexinterests = cache.get(interestsItem);
                if (cacheItemIndexinterests == null) {
                    cacheItemIndexinterests = me_selledex_uc_model_TopicRealmProxy.insert(realm, interestsItem, cache);
                }
                // The same key may be appended more than once when a topic appears twice in the
                // source list.
                interestsOsList.addRow(cacheItemIndexinterests);
            }
        }

        // A null link is left unset; otherwise the linked object's key comes from the cache or
        // from a recursive insert.
        SexualOrientation sexualOrientationObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$sexualOrientation();
        if (sexualOrientationObj != null) {
            Long cacheItemIndexsexualOrientation = cache.get(sexualOrientationObj);
            if (cacheItemIndexsexualOrientation == null) {
                cacheItemIndexsexualOrientation = me_selledex_uc_model_SexualOrientationRealmProxy.insert(realm, sexualOrientationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sexualOrientationColKey, rowIndex, cacheItemIndexsexualOrientation, false);
        }

        PurposeOfUsage purposeOfUsageObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$purposeOfUsage();
        if (purposeOfUsageObj != null) {
            Long cacheItemIndexpurposeOfUsage = cache.get(purposeOfUsageObj);
            if (cacheItemIndexpurposeOfUsage == null) {
                cacheItemIndexpurposeOfUsage = me_selledex_uc_model_PurposeOfUsageRealmProxy.insert(realm, purposeOfUsageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.purposeOfUsageColKey, rowIndex, cacheItemIndexpurposeOfUsage, false);
        }
        String realmGet$uCardsUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$uCardsUrl();
        if (realmGet$uCardsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uCardsUrlColKey, rowIndex, realmGet$uCardsUrl, false);
        }

        RealmList<InterestTag> interestTagsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interestTags();
        if (interestTagsList != null) {
            OsList interestTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestTagsColKey);
            for (InterestTag interestTagsItem : interestTagsList) {
                Long cacheItemIndexinterestTags = cache.get(interestTagsItem);
                if (cacheItemIndexinterestTags == null) {
                    cacheItemIndexinterestTags = me_selledex_uc_model_InterestTagRealmProxy.insert(realm, interestTagsItem, cache);
                }
                interestTagsOsList.addRow(cacheItemIndexinterestTags);
            }
        }

        Double realmGet$replyTimeMinute = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$replyTimeMinute();
        if (realmGet$replyTimeMinute != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.replyTimeMinuteColKey, rowIndex, realmGet$replyTimeMinute, false);
        }
        Boolean realmGet$safeMode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeMode();
        if (realmGet$safeMode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeModeColKey, rowIndex, realmGet$safeMode, false);
        }
        String realmGet$giftInboxUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$giftInboxUrl();
        if (realmGet$giftInboxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftInboxUrlColKey, rowIndex, realmGet$giftInboxUrl, false);
        }
        String realmGet$flagEmoji = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$flagEmoji();
        if (realmGet$flagEmoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagEmojiColKey, rowIndex, realmGet$flagEmoji, false);
        }
        Boolean realmGet$isDIDVerified = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isDIDVerified();
        if (realmGet$isDIDVerified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDIDVerifiedColKey, rowIndex, realmGet$isDIDVerified, false);
        }
        String realmGet$safeModeCode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeModeCode();
        if (realmGet$safeModeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.safeModeCodeColKey, rowIndex, realmGet$safeModeCode, false);
        }

        DidScoreRank didScoreRankObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$didScoreRank();
        if (didScoreRankObj != null) {
            Long cacheItemIndexdidScoreRank = cache.get(didScoreRankObj);
            if (cacheItemIndexdidScoreRank == null) {
                cacheItemIndexdidScoreRank = me_selledex_uc_model_DidScoreRankRealmProxy.insert(realm, didScoreRankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.didScoreRankColKey, rowIndex, cacheItemIndexdidScoreRank, false);
        }

        MeetPreference meetPreferenceObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$meetPreference();
        if (meetPreferenceObj != null) {
            Long cacheItemIndexmeetPreference = cache.get(meetPreferenceObj);
            if (cacheItemIndexmeetPreference == null) {
                cacheItemIndexmeetPreference = me_selledex_uc_model_MeetPreferenceRealmProxy.insert(realm, meetPreferenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.meetPreferenceColKey, rowIndex, cacheItemIndexmeetPreference, false);
        }
        // The object key of the new row, the same value now held in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: it walks the iterator and, for each object not yet in the cache, does
     * what the single-object insert does; the table, column info and primary key column are looked
     * up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already handled, for example as links of an earlier object in the batch, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Live objects already in this Realm are recorded with their existing key and
                    // skipped, so later links to them resolve without another insert.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a duplicate id aborts via
                    // throwDuplicatePrimaryKeyException, and any rows written for earlier objects
                    // in the batch stay as they are.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$code = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                }
                String realmGet$displayName = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                }
                String realmGet$aboutMe = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$aboutMe();
                if (realmGet$aboutMe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, realmGet$aboutMe, false);
                }
                String realmGet$gender = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.birthdayColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$birthday(), false);
                String realmGet$avatarUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.socialCreditColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$socialCredit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$likeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chattyPointColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPoint(), false);
                String realmGet$chattyPointDesc = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPointDesc();
                if (realmGet$chattyPointDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chattyPointDescColKey, rowIndex, realmGet$chattyPointDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$role = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
                }

                // Links of each batch element are resolved through the same cache, so an object
                // shared by several users is inserted once.
                RealmList<Topic> interestsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interests();
                if (interestsList != null) {
                    OsList interestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestsColKey);
                    for (Topic interestsItem : interestsList) {
                        Long cacheItemIndexinterests = cache.get(interestsItem);
                        if (cacheItemIndexinterests == null) {
                            cacheItemIndexinterests = me_selledex_uc_model_TopicRealmProxy.insert(realm, interestsItem, cache);
                        }
                        interestsOsList.addRow(cacheItemIndexinterests);
                    }
                }

                SexualOrientation sexualOrientationObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$sexualOrientation();
                if (sexualOrientationObj != null) {
                    Long cacheItemIndexsexualOrientation = cache.get(sexualOrientationObj);
                    if (cacheItemIndexsexualOrientation == null) {
                        cacheItemIndexsexualOrientation = me_selledex_uc_model_SexualOrientationRealmProxy.insert(realm, sexualOrientationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sexualOrientationColKey, rowIndex, cacheItemIndexsexualOrientation, false);
                }

                PurposeOfUsage purposeOfUsageObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$purposeOfUsage();
                if (purposeOfUsageObj != null) {
                    Long cacheItemIndexpurposeOfUsage = cache.get(purposeOfUsageObj);
                    if (cacheItemIndexpurposeOfUsage == null) {
                        cacheItemIndexpurposeOfUsage = me_selledex_uc_model_PurposeOfUsageRealmProxy.insert(realm, purposeOfUsageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.purposeOfUsageColKey, rowIndex, cacheItemIndexpurposeOfUsage, false);
                }
                String realmGet$uCardsUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$uCardsUrl();
                if (realmGet$uCardsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uCardsUrlColKey, rowIndex, realmGet$uCardsUrl, false);
                }

                RealmList<InterestTag> interestTagsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interestTags();
                if (interestTagsList != null) {
                    OsList interestTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestTagsColKey);
                    for (InterestTag interestTagsItem : interestTagsList) {
                        Long cacheItemIndexinterestTags = cache.get(interestTagsItem);
                        if (cacheItemIndexinterestTags == null) {
                            cacheItemIndexinterestTags = me_selledex_uc_model_InterestTagRealmProxy.insert(realm, interestTagsItem, cache);
                        }
                        interestTagsOsList.addRow(cacheItemIndexinterestTags);
                    }
                }

                Double realmGet$replyTimeMinute = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$replyTimeMinute();
                if (realmGet$replyTimeMinute != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.replyTimeMinuteColKey, rowIndex, realmGet$replyTimeMinute, false);
                }
                Boolean realmGet$safeMode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeMode();
                if (realmGet$safeMode != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.safeModeColKey, rowIndex, realmGet$safeMode, false);
                }
                String realmGet$giftInboxUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$giftInboxUrl();
                if (realmGet$giftInboxUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftInboxUrlColKey, rowIndex, realmGet$giftInboxUrl, false);
                }
                String realmGet$flagEmoji = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$flagEmoji();
                if (realmGet$flagEmoji != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flagEmojiColKey, rowIndex, realmGet$flagEmoji, false);
                }
                Boolean realmGet$isDIDVerified = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isDIDVerified();
                if (realmGet$isDIDVerified != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDIDVerifiedColKey, rowIndex, realmGet$isDIDVerified, false);
                }
                String realmGet$safeModeCode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeModeCode();
                if (realmGet$safeModeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.safeModeCodeColKey, rowIndex, realmGet$safeModeCode, false);
                }

                DidScoreRank didScoreRankObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$didScoreRank();
                if (didScoreRankObj != null) {
                    Long cacheItemIndexdidScoreRank = cache.get(didScoreRankObj);
                    if (cacheItemIndexdidScoreRank == null) {
                        cacheItemIndexdidScoreRank = me_selledex_uc_model_DidScoreRankRealmProxy.insert(realm, didScoreRankObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.didScoreRankColKey, rowIndex, cacheItemIndexdidScoreRank, false);
                }

                MeetPreference meetPreferenceObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$meetPreference();
                if (meetPreferenceObj != null) {
                    Long cacheItemIndexmeetPreference = cache.get(meetPreferenceObj);
                    if (cacheItemIndexmeetPreference == null) {
                        cacheItemIndexmeetPreference = me_selledex_uc_model_MeetPreferenceRealmProxy.insert(realm, meetPreferenceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.meetPreferenceColKey, rowIndex, cacheItemIndexmeetPreference, false);
                }
            }
        }
    }

    /**
     * Writes one User into the native table, reusing the row whose id matches or creating it when
     * none does, and overwrites every column, nulls included, so the row ends up matching the
     * object exactly. Links are inserted or updated recursively and the row's object key is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing row with this id is kept and overwritten instead of raising a
        // duplicate key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links are followed, so back-references in the graph resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$code = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            // Null is written explicitly, because the row may be an existing one whose old value
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$displayName = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
        }
        String realmGet$aboutMe = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$aboutMe();
        if (realmGet$aboutMe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, realmGet$aboutMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, false);
        }
        String realmGet$gender = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.birthdayColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$birthday(), false);
        String realmGet$avatarUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.socialCreditColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$socialCredit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chattyPointColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPoint(), false);
        String realmGet$chattyPointDesc = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPointDesc();
        if (realmGet$chattyPointDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chattyPointDescColKey, rowIndex, realmGet$chattyPointDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chattyPointDescColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$role = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleColKey, rowIndex, false);
        }

        // The row's native list is opened first so its current length can be compared with the
        // source list.
        OsList interestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestsColKey);
        RealmList<Topic> interestsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interests();
        // Equal lengths overwrite each slot in place; for example three stored and three given
        // gives three setRow calls. Any other length, or a null source, clears the list, and a
        // non-null source is then appended in order.
        if (interestsList != null && interestsList.size() == interestsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = interestsList.size();
            for (int i = 0; i < objectCount; i++) {
                Topic interestsItem = interestsList.get(i);
                Long cacheItemIndexinterests = cache.get(interestsItem);
                if (cacheItemIndexinterests == null) {
                    cacheItemIndexinterests = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, interestsItem, cache);
                }
                interestsOsList.setRow(i, cacheItemIndexinterests);
            }
        } else {
            // With a null source list the stored list ends up empty rather than unchanged.
            interestsOsList.removeAll();
            if (interestsList != null) {
                for (Topic interestsItem : interestsList) {
                    Long cacheItemIndexinterests = cache.get(interestsItem);
                    if (cacheItemIndexinterests == null) {
                        cacheItemIndexinterests = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, interestsItem, cache);
                    }
                    interestsOsList.addRow(cacheItemIndexinterests);
                }
            }
        }

        SexualOrientation sexualOrientationObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$sexualOrientation();
        if (sexualOrientationObj != null) {
            Long cacheItemIndexsexualOrientation = cache.get(sexualOrientationObj);
            if (cacheItemIndexsexualOrientation == null) {
                cacheItemIndexsexualOrientation = me_selledex_uc_model_SexualOrientationRealmProxy.insertOrUpdate(realm, sexualOrientationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sexualOrientationColKey, rowIndex, cacheItemIndexsexualOrientation, false);
        } else {
            // A null link is cleared explicitly, as an existing row may hold an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sexualOrientationColKey, rowIndex);
        }

        PurposeOfUsage purposeOfUsageObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$purposeOfUsage();
        if (purposeOfUsageObj != null) {
            Long cacheItemIndexpurposeOfUsage = cache.get(purposeOfUsageObj);
            if (cacheItemIndexpurposeOfUsage == null) {
                cacheItemIndexpurposeOfUsage = me_selledex_uc_model_PurposeOfUsageRealmProxy.insertOrUpdate(realm, purposeOfUsageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.purposeOfUsageColKey, rowIndex, cacheItemIndexpurposeOfUsage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.purposeOfUsageColKey, rowIndex);
        }
        String realmGet$uCardsUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$uCardsUrl();
        if (realmGet$uCardsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uCardsUrlColKey, rowIndex, realmGet$uCardsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uCardsUrlColKey, rowIndex, false);
        }

        OsList interestTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestTagsColKey);
        RealmList<InterestTag> interestTagsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interestTags();
        if (interestTagsList != null && interestTagsList.size() == interestTagsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = interestTagsList.size();
            for (int i = 0; i < objectCount; i++) {
                InterestTag interestTagsItem = interestTagsList.get(i);
                Long cacheItemIndexinterestTags = cache.get(interestTagsItem);
                if (cacheItemIndexinterestTags == null) {
                    cacheItemIndexinterestTags = me_selledex_uc_model_InterestTagRealmProxy.insertOrUpdate(realm, interestTagsItem, cache);
                }
                interestTagsOsList.setRow(i, cacheItemIndexinterestTags);
            }
        } else {
            interestTagsOsList.removeAll();
            if (interestTagsList != null) {
                for (InterestTag interestTagsItem : interestTagsList) {
                    Long cacheItemIndexinterestTags = cache.get(interestTagsItem);
                    if (cacheItemIndexinterestTags == null) {
                        cacheItemIndexinterestTags = me_selledex_uc_model_InterestTagRealmProxy.insertOrUpdate(realm, interestTagsItem, cache);
                    }
                    interestTagsOsList.addRow(cacheItemIndexinterestTags);
                }
            }
        }

        Double realmGet$replyTimeMinute = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$replyTimeMinute();
        if (realmGet$replyTimeMinute != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.replyTimeMinuteColKey, rowIndex, realmGet$replyTimeMinute, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyTimeMinuteColKey, rowIndex, false);
        }
        Boolean realmGet$safeMode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeMode();
        if (realmGet$safeMode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeModeColKey, rowIndex, realmGet$safeMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeModeColKey, rowIndex, false);
        }
        String realmGet$giftInboxUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$giftInboxUrl();
        if (realmGet$giftInboxUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftInboxUrlColKey, rowIndex, realmGet$giftInboxUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftInboxUrlColKey, rowIndex, false);
        }
        String realmGet$flagEmoji = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$flagEmoji();
        if (realmGet$flagEmoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagEmojiColKey, rowIndex, realmGet$flagEmoji, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagEmojiColKey, rowIndex, false);
        }
        Boolean realmGet$isDIDVerified = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isDIDVerified();
        if (realmGet$isDIDVerified != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDIDVerifiedColKey, rowIndex, realmGet$isDIDVerified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDIDVerifiedColKey, rowIndex, false);
        }
        String realmGet$safeModeCode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeModeCode();
        if (realmGet$safeModeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.safeModeCodeColKey, rowIndex, realmGet$safeModeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeModeCodeColKey, rowIndex, false);
        }

        DidScoreRank didScoreRankObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$didScoreRank();
        if (didScoreRankObj != null) {
            Long cacheItemIndexdidScoreRank = cache.get(didScoreRankObj);
            if (cacheItemIndexdidScoreRank == null) {
                cacheItemIndexdidScoreRank = me_selledex_uc_model_DidScoreRankRealmProxy.insertOrUpdate(realm, didScoreRankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.didScoreRankColKey, rowIndex, cacheItemIndexdidScoreRank, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.didScoreRankColKey, rowIndex);
        }

        MeetPreference meetPreferenceObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$meetPreference();
        if (meetPreferenceObj != null) {
            Long cacheItemIndexmeetPreference = cache.get(meetPreferenceObj);
            if (cacheItemIndexmeetPreference == null) {
                cacheItemIndexmeetPreference = me_selledex_uc_model_MeetPreferenceRealmProxy.insertOrUpdate(realm, meetPreferenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.meetPreferenceColKey, rowIndex, cacheItemIndexmeetPreference, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.meetPreferenceColKey, rowIndex);
        }
        // The object key of the reused or new row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not yet in the cache has its row found or created
     * by id and every column overwritten, nulls included, with links resolved through the shared
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already in the cache, including ones reached as links of earlier elements,
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A row is created only when the id is not found; otherwise the existing row is
                // overwritten field by field below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$code = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                }
                String realmGet$displayName = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
                }
                String realmGet$aboutMe = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$aboutMe();
                if (realmGet$aboutMe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, realmGet$aboutMe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeColKey, rowIndex, false);
                }
                String realmGet$gender = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.birthdayColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$birthday(), false);
                String realmGet$avatarUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomAvatarColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isCustomAvatar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.socialCreditColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$socialCredit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$likeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chattyPointColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPoint(), false);
                String realmGet$chattyPointDesc = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$chattyPointDesc();
                if (realmGet$chattyPointDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chattyPointDescColKey, rowIndex, realmGet$chattyPointDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chattyPointDescColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$role = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleColKey, rowIndex, false);
                }

                OsList interestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestsColKey);
                RealmList<Topic> interestsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interests();
                if (interestsList != null && interestsList.size() == interestsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = interestsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Topic interestsItem = interestsList.get(i);
                        Long cacheItemIndexinterests = cache.get(interestsItem);
                        if (cacheItemIndexinterests == null) {
                            cacheItemIndexinterests = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, interestsItem, cache);
                        }
                        interestsOsList.setRow(i, cacheItemIndexinterests);
                    }
                } else {
                    interestsOsList.removeAll();
                    if (interestsList != null) {
                        for (Topic interestsItem : interestsList) {
                            Long cacheItemIndexinterests = cache.get(interestsItem);
                            if (cacheItemIndexinterests == null) {
                                cacheItemIndexinterests = me_selledex_uc_model_TopicRealmProxy.insertOrUpdate(realm, interestsItem, cache);
                            }
                            interestsOsList.addRow(cacheItemIndexinterests);
                        }
                    }
                }

                SexualOrientation sexualOrientationObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$sexualOrientation();
                if (sexualOrientationObj != null) {
                    Long cacheItemIndexsexualOrientation = cache.get(sexualOrientationObj);
                    if (cacheItemIndexsexualOrientation == null) {
                        cacheItemIndexsexualOrientation = me_selledex_uc_model_SexualOrientationRealmProxy.insertOrUpdate(realm, sexualOrientationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sexualOrientationColKey, rowIndex, cacheItemIndexsexualOrientation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sexualOrientationColKey, rowIndex);
                }

                PurposeOfUsage purposeOfUsageObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$purposeOfUsage();
                if (purposeOfUsageObj != null) {
                    Long cacheItemIndexpurposeOfUsage = cache.get(purposeOfUsageObj);
                    if (cacheItemIndexpurposeOfUsage == null) {
                        cacheItemIndexpurposeOfUsage = me_selledex_uc_model_PurposeOfUsageRealmProxy.insertOrUpdate(realm, purposeOfUsageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.purposeOfUsageColKey, rowIndex, cacheItemIndexpurposeOfUsage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.purposeOfUsageColKey, rowIndex);
                }
                String realmGet$uCardsUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$uCardsUrl();
                if (realmGet$uCardsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uCardsUrlColKey, rowIndex, realmGet$uCardsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uCardsUrlColKey, rowIndex, false);
                }

                OsList interestTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.interestTagsColKey);
                RealmList<InterestTag> interestTagsList = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$interestTags();
                if (interestTagsList != null && interestTagsList.size() == interestTagsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = interestTagsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        InterestTag interestTagsItem = interestTagsList.get(i);
                        Long cacheItemIndexinterestTags = cache.get(interestTagsItem);
                        if (cacheItemIndexinterestTags == null) {
                            cacheItemIndexinterestTags = me_selledex_uc_model_InterestTagRealmProxy.insertOrUpdate(realm, interestTagsItem, cache);
                        }
                        interestTagsOsList.setRow(i, cacheItemIndexinterestTags);
                    }
                } else {
                    interestTagsOsList.removeAll();
                    if (interestTagsList != null) {
                        for (InterestTag interestTagsItem : interestTagsList) {
                            Long cacheItemIndexinterestTags = cache.get(interestTagsItem);
                            if (cacheItemIndexinterestTags == null) {
                                cacheItemIndexinterestTags = me_selledex_uc_model_InterestTagRealmProxy.insertOrUpdate(realm, interestTagsItem, cache);
                            }
                            interestTagsOsList.addRow(cacheItemIndexinterestTags);
                        }
                    }
                }

                Double realmGet$replyTimeMinute = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$replyTimeMinute();
                if (realmGet$replyTimeMinute != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.replyTimeMinuteColKey, rowIndex, realmGet$replyTimeMinute, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.replyTimeMinuteColKey, rowIndex, false);
                }
                Boolean realmGet$safeMode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeMode();
                if (realmGet$safeMode != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.safeModeColKey, rowIndex, realmGet$safeMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.safeModeColKey, rowIndex, false);
                }
                String realmGet$giftInboxUrl = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$giftInboxUrl();
                if (realmGet$giftInboxUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftInboxUrlColKey, rowIndex, realmGet$giftInboxUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giftInboxUrlColKey, rowIndex, false);
                }
                String realmGet$flagEmoji = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$flagEmoji();
                if (realmGet$flagEmoji != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flagEmojiColKey, rowIndex, realmGet$flagEmoji, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flagEmojiColKey, rowIndex, false);
                }
                Boolean realmGet$isDIDVerified = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$isDIDVerified();
                if (realmGet$isDIDVerified != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDIDVerifiedColKey, rowIndex, realmGet$isDIDVerified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDIDVerifiedColKey, rowIndex, false);
                }
                String realmGet$safeModeCode = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$safeModeCode();
                if (realmGet$safeModeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.safeModeCodeColKey, rowIndex, realmGet$safeModeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.safeModeCodeColKey, rowIndex, false);
                }

                DidScoreRank didScoreRankObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$didScoreRank();
                if (didScoreRankObj != null) {
                    Long cacheItemIndexdidScoreRank = cache.get(didScoreRankObj);
                    if (cacheItemIndexdidScoreRank == null) {
                        cacheItemIndexdidScoreRank = me_selledex_uc_model_DidScoreRankRealmProxy.insertOrUpdate(realm, didScoreRankObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.didScoreRankColKey, rowIndex, cacheItemIndexdidScoreRank, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.didScoreRankColKey, rowIndex);
                }

                MeetPreference meetPreferenceObj = ((me_selledex_uc_model_UserRealmProxyInterface) object).realmGet$meetPreference();
                if (meetPreferenceObj != null) {
                    Long cacheItemIndexmeetPreference = cache.get(meetPreferenceObj);
                    if (cacheItemIndexmeetPreference == null) {
                        cacheItemIndexmeetPreference = me_selledex_uc_model_MeetPreferenceRealmProxy.insertOrUpdate(realm, meetPreferenceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.meetPreferenceColKey, rowIndex, cacheItemIndexmeetPreference, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.meetPreferenceColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed User down to maxDepth levels of links. Scalars are
     * always copied; lists are filled only while currentDepth is below maxDepth, and linked
     * objects are requested one level deeper. The cache holds one unmanaged object per source,
     * with the smallest depth at which it was filled.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which the calling parent
        // stores as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looking up the cache first keeps objects shared in the graph, and cycles, mapped to a
        // single unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        // First visit: a fresh User is cached with the current depth before any field is copied,
        // so a cycle back to it finds the cached object.
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already filled at this depth or a shallower one is returned as is. For
                // example, filled at depth 1 and met again at depth 2, it is reused without
                // another copy.
                return (User) cachedObject.object;
            }
            // Met at a shallower depth than before, for example filled at depth 2 and now reached
            // at depth 1, the same object is filled again with minDepth set to 1, so its links can
            // now go one level further.
            unmanagedObject = (User) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Writes go through the unmanaged User's own setters, and reads through this proxy's
        // getters, so each value is read from the row at copy time.
        me_selledex_uc_model_UserRealmProxyInterface unmanagedCopy = (me_selledex_uc_model_UserRealmProxyInterface) unmanagedObject;
        me_selledex_uc_model_UserRealmProxyInterface realmSource = (me_selledex_uc_model_UserRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of displayName
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());

        // Deep copy of aboutMe
        unmanagedCopy.realmSet$aboutMe(realmSource.realmGet$aboutMe());

        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());

        // Deep copy of birthday
        unmanagedCopy.realmSet$birthday(realmSource.realmGet$birthday());

        // Deep copy of avatarUrl
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());

        // Deep copy of isCustomAvatar
        unmanagedCopy.realmSet$isCustomAvatar(realmSource.realmGet$isCustomAvatar());

        // Deep copy of socialCredit
        unmanagedCopy.realmSet$socialCredit(realmSource.realmGet$socialCredit());

        // Deep copy of likeCount
        unmanagedCopy.realmSet$likeCount(realmSource.realmGet$likeCount());

        // Deep copy of chattyPoint
        unmanagedCopy.realmSet$chattyPoint(realmSource.realmGet$chattyPoint());

        // Deep copy of chattyPointDesc
        unmanagedCopy.realmSet$chattyPointDesc(realmSource.realmGet$chattyPointDesc());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of role
        unmanagedCopy.realmSet$role(realmSource.realmGet$role());

        // Deep copy of interests
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, which tells
            // truncated lists apart from empty ones.
            unmanagedCopy.realmSet$interests(null);
        } else {
            // Below the limit, each topic is detached at currentDepth + 1 and appended in order;
            // the same depth rule applies to the to-one links, which are requested at currentDepth
            // + 1 and so end up null once that passes maxDepth.
            RealmList<Topic> managedinterestsList = realmSource.realmGet$interests();
            RealmList<Topic> unmanagedinterestsList = new RealmList<Topic>();
            unmanagedCopy.realmSet$interests(unmanagedinterestsList);
            // For example, with currentDepth 0 and maxDepth 1 the topics are detached at depth 1,
            // where their own lists stop.
            int nextDepth = currentDepth + 1;
            int size = managedinterestsList.size();
            for (int i = 0; i < size; i++) {
                Topic item = me_selledex_uc_model_TopicRealmProxy.createDetachedCopy(managedinterestsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinterestsList.add(item);
            }
        }

        // Deep copy of sexualOrientation
        unmanagedCopy.realmSet$sexualOrientation(me_selledex_uc_model_SexualOrientationRealmProxy.createDetachedCopy(realmSource.realmGet$sexualOrientation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of purposeOfUsage
        unmanagedCopy.realmSet$purposeOfUsage(me_selledex_uc_model_PurposeOfUsageRealmProxy.createDetachedCopy(realmSource.realmGet$purposeOfUsage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of uCardsUrl
        unmanagedCopy.realmSet$uCardsUrl(realmSource.realmGet$uCardsUrl());

        // Deep copy of interestTags
        if (currentDepth == maxDepth) {
            // Same cut-off as interests: at maxDepth the interestTags list is null, below it each
            // tag is detached one level deeper.
            unmanagedCopy.realmSet$interestTags(null);
        } else {
            RealmList<InterestTag> managedinterestTagsList = realmSource.realmGet$interestTags();
            RealmList<InterestTag> unmanagedinterestTagsList = new RealmList<InterestTag>();
            unmanagedCopy.realmSet$interestTags(unmanagedinterestTagsList);
            int nextDepth = currentDepth + 1;
            int size = managedinterestTagsList.size();
            for (int i = 0; i < size; i++) {
                InterestTag item = me_selledex_uc_model_InterestTagRealmProxy.createDetachedCopy(managedinterestTagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinterestTagsList.add(item);
            }
        }

        // Deep copy of replyTimeMinute
        unmanagedCopy.realmSet$replyTimeMinute(realmSource.realmGet$replyTimeMinute());

        // Deep copy of safeMode
        unmanagedCopy.realmSet$safeMode(realmSource.realmGet$safeMode());

        // Deep copy of giftInboxUrl
        unmanagedCopy.realmSet$giftInboxUrl(realmSource.realmGet$giftInboxUrl());

        // Deep copy of flagEmoji
        unmanagedCopy.realmSet$flagEmoji(realmSource.realmGet$flagEmoji());

        // Deep copy of isDIDVerified
        unmanagedCopy.realmSet$isDIDVerified(realmSource.realmGet$isDIDVerified());

        // Deep copy of safeModeCode
        unmanagedCopy.realmSet$safeModeCode(realmSource.realmGet$safeModeCode());

        // Deep copy of didScoreRank
        unmanagedCopy.realmSet$didScoreRank(me_selledex_uc_model_DidScoreRankRealmProxy.createDetachedCopy(realmSource.realmGet$didScoreRank(), currentDepth + 1, maxDepth, cache));

        // Deep copy of meetPreference
        unmanagedCopy.realmSet$meetPreference(me_selledex_uc_model_MeetPreferenceRealmProxy.createDetachedCopy(realmSource.realmGet$meetPreference(), currentDepth + 1, maxDepth, cache));

        // The returned object is also the one held in the cache, so a second request for the same
        // source at this depth or deeper returns it unchanged.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing User row with every field of newObject. An OsObjectBuilder collects
     * all values, including fully rebuilt link lists and nulls for empty links, and writes them in
     * one updateExistingTopLevelObject call. Linked objects are copied or updated by id through
     * their own proxies' copyOrUpdate.
     */
    static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        me_selledex_uc_model_UserRealmProxyInterface realmObjectTarget = (me_selledex_uc_model_UserRealmProxyInterface) realmObject;
        me_selledex_uc_model_UserRealmProxyInterface realmObjectSource = (me_selledex_uc_model_UserRealmProxyInterface) newObject;
        Table table = realm.getTable(User.class);
        // The builder collects every column of the new state in memory; nothing is written until
        // updateExistingTopLevelObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.aboutMeColKey, realmObjectSource.realmGet$aboutMe());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addInteger(columnInfo.birthdayColKey, realmObjectSource.realmGet$birthday());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addBoolean(columnInfo.isCustomAvatarColKey, realmObjectSource.realmGet$isCustomAvatar());
        builder.addInteger(columnInfo.socialCreditColKey, realmObjectSource.realmGet$socialCredit());
        builder.addInteger(columnInfo.likeCountColKey, realmObjectSource.realmGet$likeCount());
        builder.addInteger(columnInfo.chattyPointColKey, realmObjectSource.realmGet$chattyPoint());
        builder.addString(columnInfo.chattyPointDescColKey, realmObjectSource.realmGet$chattyPointDesc());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.roleColKey, realmObjectSource.realmGet$role());

        // Add all object references and lists of objects
        RealmList<Topic> interestsList = realmObjectSource.realmGet$interests();
        // Each source element is resolved to a managed object, from the cache or via copyOrUpdate
        // with update forced to true, and the complete list replaces the stored one.
        if (interestsList != null) {
            RealmList<Topic> interestsManagedCopy = new RealmList<Topic>();
            for (int i = 0; i < interestsList.size(); i++) {
                Topic interestsItem = interestsList.get(i);
                Topic cacheinterests = (Topic) cache.get(interestsItem);
                if (cacheinterests != null) {
                    interestsManagedCopy.add(cacheinterests);
                } else {
                    interestsManagedCopy.add(me_selledex_uc_model_TopicRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), interestsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.interestsColKey, interestsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored interests are cleared
            // rather than kept.
            builder.addObjectList(columnInfo.interestsColKey, new RealmList<Topic>());
        }
        SexualOrientation sexualOrientationObj = realmObjectSource.realmGet$sexualOrientation();
        if (sexualOrientationObj == null) {
            // A null link is written as null so any old link on the row is cleared.
            builder.addNull(columnInfo.sexualOrientationColKey);
        } else {
            SexualOrientation cachesexualOrientation = (SexualOrientation) cache.get(sexualOrientationObj);
            if (cachesexualOrientation != null) {
                builder.addObject(columnInfo.sexualOrientationColKey, cachesexualOrientation);
            } else {
                // Linked objects not yet seen in this pass are copied or updated by their own
                // proxy with update forced to true, sharing the same cache and flags.
                builder.addObject(columnInfo.sexualOrientationColKey, me_selledex_uc_model_SexualOrientationRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_SexualOrientationRealmProxy.SexualOrientationColumnInfo) realm.getSchema().getColumnInfo(SexualOrientation.class), sexualOrientationObj, true, cache, flags));
            }
        }

        PurposeOfUsage purposeOfUsageObj = realmObjectSource.realmGet$purposeOfUsage();
        if (purposeOfUsageObj == null) {
            builder.addNull(columnInfo.purposeOfUsageColKey);
        } else {
            PurposeOfUsage cachepurposeOfUsage = (PurposeOfUsage) cache.get(purposeOfUsageObj);
            if (cachepurposeOfUsage != null) {
                builder.addObject(columnInfo.purposeOfUsageColKey, cachepurposeOfUsage);
            } else {
                builder.addObject(columnInfo.purposeOfUsageColKey, me_selledex_uc_model_PurposeOfUsageRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_PurposeOfUsageRealmProxy.PurposeOfUsageColumnInfo) realm.getSchema().getColumnInfo(PurposeOfUsage.class), purposeOfUsageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.uCardsUrlColKey, realmObjectSource.realmGet$uCardsUrl());

        RealmList<InterestTag> interestTagsList = realmObjectSource.realmGet$interestTags();
        if (interestTagsList != null) {
            RealmList<InterestTag> interestTagsManagedCopy = new RealmList<InterestTag>();
            for (int i = 0; i < interestTagsList.size(); i++) {
                InterestTag interestTagsItem = interestTagsList.get(i);
                InterestTag cacheinterestTags = (InterestTag) cache.get(interestTagsItem);
                if (cacheinterestTags != null) {
                    interestTagsManagedCopy.add(cacheinterestTags);
                } else {
                    interestTagsManagedCopy.add(me_selledex_uc_model_InterestTagRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_InterestTagRealmProxy.InterestTagColumnInfo) realm.getSchema().getColumnInfo(InterestTag.class), interestTagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.interestTagsColKey, interestTagsManagedCopy);
        } else {
            // As with interests, a null interestTags list clears the stored list.
            builder.addObjectList(columnInfo.interestTagsColKey, new RealmList<InterestTag>());
        }
        builder.addDouble(columnInfo.replyTimeMinuteColKey, realmObjectSource.realmGet$replyTimeMinute());
        builder.addBoolean(columnInfo.safeModeColKey, realmObjectSource.realmGet$safeMode());
        builder.addString(columnInfo.giftInboxUrlColKey, realmObjectSource.realmGet$giftInboxUrl());
        builder.addString(columnInfo.flagEmojiColKey, realmObjectSource.realmGet$flagEmoji());
        builder.addBoolean(columnInfo.isDIDVerifiedColKey, realmObjectSource.realmGet$isDIDVerified());
        builder.addString(columnInfo.safeModeCodeColKey, realmObjectSource.realmGet$safeModeCode());

        DidScoreRank didScoreRankObj = realmObjectSource.realmGet$didScoreRank();
        if (didScoreRankObj == null) {
            builder.addNull(columnInfo.didScoreRankColKey);
        } else {
            DidScoreRank cachedidScoreRank = (DidScoreRank) cache.get(didScoreRankObj);
            if (cachedidScoreRank != null) {
                builder.addObject(columnInfo.didScoreRankColKey, cachedidScoreRank);
            } else {
                builder.addObject(columnInfo.didScoreRankColKey, me_selledex_uc_model_DidScoreRankRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_DidScoreRankRealmProxy.DidScoreRankColumnInfo) realm.getSchema().getColumnInfo(DidScoreRank.class), didScoreRankObj, true, cache, flags));
            }
        }

        MeetPreference meetPreferenceObj = realmObjectSource.realmGet$meetPreference();
        if (meetPreferenceObj == null) {
            builder.addNull(columnInfo.meetPreferenceColKey);
        } else {
            MeetPreference cachemeetPreference = (MeetPreference) cache.get(meetPreferenceObj);
            if (cachemeetPreference != null) {
                builder.addObject(columnInfo.meetPreferenceColKey, cachemeetPreference);
            } else {
                builder.addObject(columnInfo.meetPreferenceColKey, me_selledex_uc_model_MeetPreferenceRealmProxy.copyOrUpdate(realm, (me_selledex_uc_model_MeetPreferenceRealmProxy.MeetPreferenceColumnInfo) realm.getSchema().getColumnInfo(MeetPreference.class), meetPreferenceObj, true, cache, flags));
            }
        }

        // Writes the collected values onto the existing row found by primary key; the primary key
        // itself was added first, since the builder needs it to locate that row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy over the updated row, the same object the caller passed in and cached.
        return realmObject;
    }

    /**
     * Builds a one-line summary such as User = proxy[{id:u1},{code:null},...]: scalars are printed
     * by value, lists by element count, and to-one links only by class name or null, so linked
     * objects are never walked.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would fail on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutMe:");
        stringBuilder.append(realmGet$aboutMe() != null ? realmGet$aboutMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomAvatar:");
        stringBuilder.append(realmGet$isCustomAvatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialCredit:");
        stringBuilder.append(realmGet$socialCredit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chattyPoint:");
        stringBuilder.append(realmGet$chattyPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chattyPointDesc:");
        stringBuilder.append(realmGet$chattyPointDesc() != null ? realmGet$chattyPointDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interests:");
        // Reading the list size goes through realmGet$interests, so printing also builds and
        // caches the list wrapper when it did not exist yet.
        stringBuilder.append("RealmList<Topic>[").append(realmGet$interests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sexualOrientation:");
        // Only the presence of the link is shown, which keeps the output short and avoids
        // following links back to this object.
        stringBuilder.append(realmGet$sexualOrientation() != null ? "SexualOrientation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purposeOfUsage:");
        stringBuilder.append(realmGet$purposeOfUsage() != null ? "PurposeOfUsage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uCardsUrl:");
        stringBuilder.append(realmGet$uCardsUrl() != null ? realmGet$uCardsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interestTags:");
        stringBuilder.append("RealmList<InterestTag>[").append(realmGet$interestTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyTimeMinute:");
        stringBuilder.append(realmGet$replyTimeMinute() != null ? realmGet$replyTimeMinute() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safeMode:");
        stringBuilder.append(realmGet$safeMode() != null ? realmGet$safeMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftInboxUrl:");
        stringBuilder.append(realmGet$giftInboxUrl() != null ? realmGet$giftInboxUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagEmoji:");
        stringBuilder.append(realmGet$flagEmoji() != null ? realmGet$flagEmoji() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDIDVerified:");
        stringBuilder.append(realmGet$isDIDVerified() != null ? realmGet$isDIDVerified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safeModeCode:");
        stringBuilder.append(realmGet$safeModeCode() != null ? realmGet$safeModeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{didScoreRank:");
        stringBuilder.append(realmGet$didScoreRank() != null ? "DidScoreRank" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetPreference:");
        stringBuilder.append(realmGet$meetPreference() != null ? "MeetPreference" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState used by the copy, insert and link helpers to reach this object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is based on where the row lives, not on its field values: Realm path, table name
     * and object key are mixed with the usual 17/31 scheme.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // For example, if path and table name both hashed to 0 and the key were 5, the result
        // would be 17, then 527, then 16337, then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves; a key of 0x100000002 gives 2
        // XOR 1, which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, at the same frozen state and the same Realm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged User never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        me_selledex_uc_model_UserRealmProxy aUser = (me_selledex_uc_model_UserRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aUser.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Different file paths mean different Realms, so the rows cannot be the same object.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row count as different.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are not equal even when they point at the same
        // row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match, since the same table in the same Realm can hold many
        // rows.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
