package com.solsato.enginelib.engine

import android.content.Context
import android.os.Build
import android.system.Os
import android.system.OsConstants
import android.util.Log
import java.io.File

/**
 * Helper class to load the engine native library with fallbacks on Android 11+.
 */
object NativeLibraryCompatibilityLoader {
    private const val TAG = "NativeLibCompat"
    private const val LIBRARY_NAME = "engine"

    /**
     * Get the system's page size.
     */
    private val systemPageSize: Long
        get() = try {
            // The page size is only logged; no loading decision depends on it.
            Os.sysconf(OsConstants._SC_PAGESIZE)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get page size", e)
            // The 4096 fallback only affects log output.
            4096L // Safe default
        }

    /**
     * True unless touching LibraryLoader throws an Exception.
     */
    fun is16KBPageSizeSupported(): Boolean {
        return try {
            LibraryLoader
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Try loading library the standard way
     */
    private fun loadStandardWay(): Boolean {
        return try {
            System.loadLibrary(LIBRARY_NAME)
            Log.i(TAG, "Library loaded successfully (standard)")
            true
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Standard loading failed", e)
            false
        }
    }

    /**
     * Load library with workaround for Android 11+ compatibility
     */
    private fun loadWithPhdrWorkaround(context: Context?): Boolean {
        // First try standard loading
        if (loadStandardWay()) {
            // Stop at the first success so the library is not loaded a second time.
            return true
        }

        // If standard loading failed and we have a context, try direct file loading
        return if (context != null) {
            tryPhdrWorkaround(context)
        } else {
            false
        }
    }

    /**
     * Try PHDR workaround by loading from different paths
     */
    private fun tryPhdrWorkaround(context: Context): Boolean {
        // The outer catch turns I/O failures from the copy steps into a false result.
        return try {
            // Try loading from a copy in the app's private directory

            // Get the library from the native library directory
            val nativeLibDir = context.applicationInfo.nativeLibraryDir
            val libFile = File(nativeLibDir, "lib${LIBRARY_NAME}.so")

            if (libFile.exists()) {
                Log.d(TAG, "Attempting direct load from: ${libFile.absolutePath}")

                // Create a copy in the app's private directory
                val privateLibDir = File(context.filesDir, "libs_compat")
                // If the directory cannot be created, copyTo below throws and the outer catch
                // returns false.
                privateLibDir.mkdirs()
                val privateLibFile = File(privateLibDir, "lib${LIBRARY_NAME}.so")

                // Copy the library
                libFile.copyTo(privateLibFile, overwrite = true)
                privateLibFile.setExecutable(true, false)
                privateLibFile.setReadable(true, false)

                // Try to load from the private copy
                try {
                    // System.load needs an absolute path, unlike System.loadLibrary, which takes
                    // the bare name.
                    System.load(privateLibFile.absolutePath)
                    Log.i(TAG, "Library loaded successfully from private copy")
                    return true
                } catch (e: UnsatisfiedLinkError) {
                    // Falls through to APK extraction.
                    Log.e(TAG, "Private copy loading failed", e)
                }
            }

            // Try extracting from APK if direct copy didn't work
            NativeLibraryExtractor.extractAndLoadLibrary(context)
        } catch (e: Exception) {
            Log.e(TAG, "PHDR workaround failed", e)
            false
        }
    }

    /**
     * Load library with compatibility mode for Android 11+
     *
     * @param context Optional context used for the fallback loading paths
     * @return true if library loaded successfully
     */
    fun loadLibraryWithCompatibility(context: Context? = null): Boolean {
        return try {
            val pageSize = systemPageSize
            Log.d(TAG, "System page size: $pageSize bytes")

            // Only API 30–34 get the fallback paths. Other levels use loadStandardWay alone.
            when {
                // API 35+
                Build.VERSION.SDK_INT >= 35 -> {
                    Log.d(TAG, "Android 16+ detected, using standard loading")
                    loadStandardWay()
                }
                // API 30-34
                Build.VERSION.SDK_INT >= 30 -> {
                    Log.d(TAG, "Android 11+ detected, attempting compatibility loading")
                    // With a null context this is just the standard attempt.
                    loadWithPhdrWorkaround(context)
                }
                // API < 30
                else -> {
                    Log.d(TAG, "Android 10 or below, using standard loading")
                    loadStandardWay()
                }
            }
        } catch (e: Exception) {
            // Exceptions only. An UnsatisfiedLinkError is already turned into false by
            // loadStandardWay.
            Log.e(TAG, "Failed to load library with compatibility mode", e)
            false
        }
    }

    /**
     * Log diagnostic information
     */
    fun logDiagnosticInfo(context: Context) {
        Log.d(TAG, "=== Native Library Compatibility Diagnostics ===")
        Log.d(TAG, "Android SDK: ${Build.VERSION.SDK_INT}")
        Log.d(TAG, "Device: ${Build.MANUFACTURER} ${Build.MODEL}")
        Log.d(TAG, "ABI: ${Build.SUPPORTED_ABIS.joinToString(", ")}")
        Log.d(TAG, "Page size: ${systemPageSize} bytes")
        Log.d(TAG, "16KB support: ${is16KBPageSizeSupported()}")

        // Check library availability
        try {
            val nativeLibDir = context.applicationInfo.nativeLibraryDir
            val libFile = File(nativeLibDir, "lib${LIBRARY_NAME}.so")

            if (libFile.exists()) {
                Log.d(TAG, "Library found at: ${libFile.absolutePath}")
                Log.d(TAG, "Library size: ${libFile.length()} bytes")
                Log.d(TAG, "Library readable: ${libFile.canRead()}")
                Log.d(TAG, "Library executable: ${libFile.canExecute()}")
            } else {
                Log.w(TAG, "Library not found in native lib directory")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error checking library file", e)
        }
    }
}
