/*
 * Keeps Firebase Remote Config flags in volatile fields. Each update function reads the current
 * config once and overwrites its own fields, and the public getters return the cached values.
 * Until an update runs, the defaults are: editor off, timestamp 0, particles off, AuthMe on.
 */
package me.selledex.uc.libs.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import me.selledex.uc.libs.extension.handle
import org.json.JSONException
import org.json.JSONObject

/**
 * Cache Remote Config for App
 * ดักอ่าน Remote Config ของ Firebase ด้วยการ  Cache ไว้ ไม่ต้องอ่านใหม่ทุกครั้ง.
 */
object RemoteConfigCache {
    /**
     * Volatile makes writes from an update call visible to readers on other threads. However, the
     * editor flag and the timestamp are written one after the other, not together as a single
     * step.
     */
    @Volatile
    private var _isNewNewsFeedEditor = false
    val isNewNewsFeedEditor: Boolean get() = _isNewNewsFeedEditor

    @Volatile
    private var _textOnlyTimeStamp: Long = 0L
    val textOnlyTimeStamp: Long get() = _textOnlyTimeStamp

    @Volatile
    private var _isParticleOn = false
    val isParticleOn: Boolean get() = _isParticleOn

    @Volatile
    private var _isAuthMeOn = true
    val isAuthMeOn: Boolean get() = _isAuthMeOn

    fun updateNewNewsFeedEditorRemoteConfig() {
        // อัพเดต remote config: NEW NEWS FEED EDITOR
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Expected to be a JSON object with a boolean "isOn" and a long "from".
        val isNewEditorJson = remoteConfig.getString("new_news_feed_editor")

        try {
            val parent = JSONObject(isNewEditorJson)
            _isNewNewsFeedEditor = parent.getBoolean("isOn")
            _textOnlyTimeStamp = parent.getLong("from")
        } catch (ex: JSONException) {
            ex.handle()
            _isNewNewsFeedEditor = false
            _textOnlyTimeStamp = 0L
        }
    }

    /**
     * When the key has no value, Firebase getBoolean returns false, so particles end up off.
     */
    fun updateParticleRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // อัพเดต remote config: Particle effect
        _isParticleOn = remoteConfig.getBoolean("is_particle_on")
    }

    /**
     * This call replaces the true default with the config value, which is false when the key is
     * unset.
     */
    fun updateAuthMeRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // อัพเดต remote config: AuthMe API
        _isAuthMeOn = remoteConfig.getBoolean("is_authme_on")
    }
}
