/*
 * Builds a map of five tamper flags, each stored as the text "true" or "false" under one of the
 * KEY_ constants. collect runs each detector once. Every detector wraps its work in runCatching
 * and reports false on any exception, so a failing check reads as "not detected" instead of
 * aborting the map. The emulator and root checks read Build properties first and then probe fixed
 * filesystem paths, while the hook and debugger checks read the process's own /proc files. Nothing
 * is cached, so each call reflects the device at that moment.
 */
package com.solsato.common.integrity

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import java.io.File

/**
 * Collects device-tamper signals as booleans derived from Android APIs
 * and `/proc` checks.
 */
internal object DeviceIntegritySignals {

    private val EMULATOR_FILES = listOf(
        "/dev/socket/qemud",
        "/dev/qemu_pipe",
        "/system/lib/libc_malloc_debug_qemu.so",
        "/sys/qemu_trace",
        "/system/bin/qemu-props",
        "/dev/socket/genyd",
        "/dev/socket/baseband_genyd",
    )

    private val SU_PATHS = listOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/su",
        "/su/bin/su",
        "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/data/local/su",
        "/vendor/bin/su",
    )

    private val MAGISK_PATHS = listOf(
        "/sbin/.magisk",
        "/cache/.disable_magisk",
        "/dev/.magisk.unblock",
        "/data/adb/magisk",
        "/data/adb/modules",
    )

    private val HOOK_MARKERS = listOf(
        "frida",
        "gum-js-loop",
        "gadget",
        "xposed",
        "lsposed",
        "substrate",
        "epic.bridge",
    )

    /**
     * Any exception from the existence check, such as a SecurityException, counts as the file
     * being absent.
     */
    private fun fileExists(path: String): Boolean = runCatching { File(path).exists() }.getOrDefault(false)

    /**
     * If building the map throws, the caller gets an empty map rather than a partial one, so an
     * absent key may mean that no checks ran at all.
     */
    fun collect(context: Context?): Map<String, String> = runCatching {
        mapOf(
            KEY_EMULATOR to isEmulator().toString(),
            KEY_ROOTED to isRooted().toString(),
            KEY_HOOKED to isHooked().toString(),
            KEY_DEBUGGABLE to isDebuggable(context).toString(),
            KEY_DEBUGGED to isDebuggerAttached().toString(),
        )
    }.getOrDefault(emptyMap())

    /**
     * The app's own build was made with `android:debuggable` — a build
     * with debugging left on, rather than an actively attached debugger
     * (see [isDebuggerAttached] for that).
     */
    fun isDebuggable(context: Context?): Boolean = runCatching {
        // A null context or a missing applicationInfo yields false.
        context?.applicationInfo?.flags?.let { flags ->
            (flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } ?: false
    }.getOrDefault(false)

    /**
     * True if a Java debugger is connected/waiting, or /proc/self/status
     * reports a non-zero TracerPid (a native debugger attached).
     */
    fun isDebuggerAttached(): Boolean = runCatching {
        // Because runCatching is inline, the returns in this block leave isDebuggerAttached
        // directly.
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) return true
        val status = File("/proc/self/status")
        if (!status.canRead()) return false
        status.bufferedReader().useLines { lines ->
            val line = lines.firstOrNull { it.startsWith("TracerPid:") } ?: return false
            // For a line "TracerPid:\t1234" this trims to 1234 and gives true, while a value of 0
            // or text that is not a number gives false.
            val tracerPid = line.substringAfter("TracerPid:", line).trim().toIntOrNull() ?: 0
            tracerPid > 0
        }
    }.getOrDefault(false)

    fun isEmulator(): Boolean = runCatching {
        val fingerprint = android.os.Build.FINGERPRINT ?: ""
        val model = android.os.Build.MODEL ?: ""
        val product = android.os.Build.PRODUCT ?: ""
        val hardware = android.os.Build.HARDWARE ?: ""
        val brandDevice = android.os.Build.BRAND ?: ""
        val device = android.os.Build.DEVICE ?: ""

        // A single matching Build property is enough, and the file probes on the last line run
        // only when none match.
        val suspicious = fingerprint.startsWith("generic") ||
            fingerprint.startsWith("unknown") ||
            fingerprint.contains("vbox") ||
            fingerprint.contains("emulator") ||
            model.contains("google_sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for") ||
            product.contains("sdk", ignoreCase = true) ||
            product.contains("emulator") ||
            product.contains("simulator") ||
            hardware.contains("goldfish") ||
            hardware.contains("ranchu") ||
            hardware.contains("vbox") ||
            (brandDevice.startsWith("generic") && device.startsWith("generic"))

        if (suspicious) return true
        EMULATOR_FILES.any { fileExists(it) }
    }.getOrDefault(false)

    /**
     * Scans every line of the process's memory map for any marker, ignoring case, so a path
     * containing "Gadget" matches too. The scan stops at the first hit.
     */
    fun isHooked(): Boolean = runCatching {
        val maps = File("/proc/self/maps")
        if (!maps.canRead()) return false
        maps.bufferedReader().useLines { lines ->
            lines.any { line ->
                HOOK_MARKERS.any { marker -> line.contains(marker, ignoreCase = true) }
            }
        }
    }.getOrDefault(false)

    fun isRooted(): Boolean = runCatching {
        // A build tagged test-keys returns true before any path is probed.
        if (android.os.Build.TAGS != null && android.os.Build.TAGS.contains("test-keys")) return true
        SU_PATHS.any { fileExists(it) } || MAGISK_PATHS.any { fileExists(it) }
    }.getOrDefault(false)

    /**
     * These keys name the entries in collect's map, so renaming one changes what callers read.
     */
    const val KEY_EMULATOR = "is_emulator"
    const val KEY_ROOTED = "is_rooted"
    const val KEY_HOOKED = "is_hooked"
    const val KEY_DEBUGGABLE = "is_debuggable"
    const val KEY_DEBUGGED = "is_debugged"
}
