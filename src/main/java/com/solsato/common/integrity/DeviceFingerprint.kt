package com.solsato.common.integrity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Collects stable device signals used for device fingerprinting.
 * install_id is a random per-install id that behaves like a stable
 * device id across sessions.
 */
internal object DeviceFingerprint {

    private const val PREFS = "authme_sdk_device"
    private const val KEY_INSTALL_ID = "install_id"

    /**
     * Returns the device-fingerprint signal map, or an empty map if
     * collection fails.
     */
    fun collect(context: Context?): Map<String, String> = runCatching {
        // A null context leaves the screen fields, sensor signature and install id as empty
        // strings.
        val metrics = context?.resources?.displayMetrics
        mapOf(
            "fp_brand" to (Build.BRAND ?: ""),
            "fp_board" to (Build.BOARD ?: ""),
            "fp_hardware" to (Build.HARDWARE ?: ""),
            "fp_product" to (Build.PRODUCT ?: ""),
            "fp_build_fp" to (Build.FINGERPRINT ?: ""),
            "fp_security_patch" to (Build.VERSION.SECURITY_PATCH ?: ""),
            "fp_abis" to (Build.SUPPORTED_ABIS?.joinToString(",") ?: ""),
            "fp_screen_px" to (metrics?.let { "${it.widthPixels}x${it.heightPixels}" } ?: ""),
            "fp_screen_dpi" to (metrics?.densityDpi?.toString() ?: ""),
            "fp_timezone" to runCatching { TimeZone.getDefault().id }.getOrDefault(""),
            "fp_locale" to runCatching { Locale.getDefault().toLanguageTag() }.getOrDefault(""),
            "fp_sensor_sig" to sensorSignature(context),
            "fp_install_id" to installId(context),
        )
    }.getOrDefault(emptyMap())

    /**
     * A random per-install id, generated once and persisted in
     * SharedPreferences, so the same value is returned on later sessions.
     */
    private fun installId(context: Context?): String = runCatching {
        if (context == null) return ""
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A new id is made only when none is stored; apply() writes in the background, but the id
        // returned here is the one saved.
        prefs.getString(KEY_INSTALL_ID, null) ?: run {
            val id = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_INSTALL_ID, id).apply()
            id
        }
    }.getOrDefault("")

    /**
     * A hash of the device's sorted sensor list.
     */
    private fun sensorSignature(context: Context?): String = runCatching {
        val sm = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            ?: return@runCatching ""
        // Sorting keeps the signature the same whatever order the sensor list comes back in.
        val descriptors = sm.getSensorList(Sensor.TYPE_ALL)
            .map { "${it.type}:${it.vendor}:${it.name}" }
            .sorted()
            .joinToString("|")
        // String.hashCode is 32 bits, so the hex form is at most 8 characters.
        Integer.toHexString(descriptors.hashCode())
    }.getOrDefault("")
}
