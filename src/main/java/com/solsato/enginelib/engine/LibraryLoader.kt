package com.solsato.enginelib.engine

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File

/**
 * Loads the native engine library through NativeLibraryCompatibilityLoader.
 *
 * Thread-safe implementation using lock-based synchronization
 */
object LibraryLoader {
    private const val TAG = "LibraryLoader"
    
    // Library name (without lib prefix and .so extension)
    private const val LIBRARY_NAME = "engine"
    
    // Flag to track if library is loaded
    @Volatile
    private var isEngineLoaded = false
    
    // Lock object for thread-safe library loading
    private val loadLock = Any()

    /**
     * Log diagnostic info for debugging load failures
     */
    private fun logDiagnosticInfo() {
        // Wrapped so a logging failure cannot replace the UnsatisfiedLinkError rethrown by the
        // caller.
        try {
            Log.d(TAG, "=== Load Failure Diagnostic Info ===")
            Log.d(TAG, "Library name: $LIBRARY_NAME")
            Log.d(TAG, "Is loaded: $isEngineLoaded")
            Log.d(TAG, "Java library path: ${System.getProperty("java.library.path")}")
            Log.d(TAG, "OS arch: ${System.getProperty("os.arch")}")
            Log.d(TAG, "Android ABI: ${Build.CPU_ABI}")
            Log.d(TAG, "Android ABI2: ${Build.CPU_ABI2}")
        } catch (e: Exception) {
            Log.e(TAG, "Error logging diagnostic info", e)
        }
    }

    /**
     * Debug helper - Log native library directory contents
     * Useful for troubleshooting library loading issues in production
     */
    fun diagnoseLibraryLoading(context: Context) {
        Log.d(TAG, "=== Library Loading Diagnosis ===")
        
        // Swallows every Exception so diagnosis never replaces the failure thrown after it.
        try {
            val nativeLibDir = context.applicationInfo.nativeLibraryDir
            Log.d(TAG, "Native library directory: $nativeLibDir")
            
            val dir = File(nativeLibDir)
            if (dir.exists() && dir.isDirectory) {
                val files = dir.listFiles()
                // listFiles() returns null when the path cannot be listed, so both null and empty
                // arrays are handled.
                if (files != null && files.isNotEmpty()) {
                    files.forEach { file ->
                        Log.d(TAG, "Found library: ${file.name} (${file.length()} bytes)")
                    }
                } else {
                    Log.w(TAG, "No files found in native library directory")
                }
            } else {
                Log.w(TAG, "Native library directory does not exist or is not a directory")
            }
            
            // Log source APK info
            Log.d(TAG, "Source APK: ${context.applicationInfo.sourceDir}")
            
            // Log supported ABIs
            val abis = Build.SUPPORTED_ABIS
            Log.d(TAG, "Supported ABIs: ${abis.joinToString(", ")}")
            // Guards the index below against an empty ABI array.
            if (abis.isNotEmpty()) {
                Log.d(TAG, "Primary ABI: ${abis[0]}")
            }
            
            Log.d(TAG, "Java library path: ${System.getProperty("java.library.path")}")
        } catch (e: Exception) {
            Log.e(TAG, "Error during diagnosis", e)
        }
    }

    /**
     * Check if library has been loaded
     */
    fun isLoaded(): Boolean = isEngineLoaded

    /**
     * Load engine library with compatibility handling (Thread-safe)
     *
     * Flow:
     * 1. Try the compatibility loader first
     * 2. If it reports failure, fall back to standard System.loadLibrary
     *
     * @throws UnsatisfiedLinkError if library cannot be loaded at all
     */
    @Synchronized
    fun loadEngineLibrary() {
        // Thread-safe check: use loadLock to ensure only one thread executes loading
        synchronized(loadLock) {
            // Checked under loadLock, so concurrent callers load at most once; the volatile flag
            // lets isLoaded() read it without the lock.
            if (isEngineLoaded) {
                Log.d(TAG, "Engine library already loaded, skipping.")
                return
            }

            try {
                Log.d(TAG, "Attempting to load library: $LIBRARY_NAME")
                Log.d(TAG, "Current thread: ${Thread.currentThread().name}")

                // An UnsatisfiedLinkError thrown here goes straight to the catch below and skips
                // the System.loadLibrary fallback.
                val loaded = NativeLibraryCompatibilityLoader.loadLibraryWithCompatibility()
                // When false, System.loadLibrary resolves LIBRARY_NAME to libengine.so on the
                // library path.
                if (loaded) {
                    isEngineLoaded = true
                    Log.i(TAG, "Engine library loaded successfully via compatibility loader.")
                } else {
                    // Fallback to standard loading if compatibility loader fails
                    System.loadLibrary(LIBRARY_NAME)
                    isEngineLoaded = true
                    Log.i(TAG, "Engine library loaded successfully.")
                }
            } catch (e: UnsatisfiedLinkError) {
                // The flag stays false on failure, so a later call retries the load.
                Log.e(TAG, "Cannot load engine library: ${e.message}")
                Log.e(TAG, "Stack trace:", e)
                logDiagnosticInfo()
                throw e
            }
        }
    }

    /**
     * Load library with context for better diagnostics (Thread-safe)
     *
     * Use this method when you have access to an Android Context
     * to get better diagnostic information on load failures.
     *
     * @param context Android context (Activity, Service, Application, etc.)
     * @throws UnsatisfiedLinkError if library cannot be loaded
     */
    @Synchronized
    fun loadEngineLibraryWithContext(context: Context) {
        // Thread-safe check: use loadLock to ensure only one thread executes loading
        synchronized(loadLock) {
            // The same lock as loadEngineLibrary, so either method sees the other's completed
            // load.
            if (isEngineLoaded) {
                Log.d(TAG, "Engine library already loaded, skipping.")
                return
            }

            var loadSucceeded = false
            var loadException: Throwable? = null

            // Try with compatibility loader
            try {
                // Only Exceptions are caught below; an UnsatisfiedLinkError from this call
                // propagates without the diagnostics.
                Log.d(TAG, "Attempting compatibility library load with context")
                val loaded = NativeLibraryCompatibilityLoader.loadLibraryWithCompatibility(context)
                if (loaded) {
                    isEngineLoaded = true
                    loadSucceeded = true
                    Log.i(TAG, "Engine library loaded successfully (compatibility mode)")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Compatibility loading failed", e)
                loadException = e
            }

            // No further fallback: report diagnostics and fail
            if (!loadSucceeded) {
                logDiagnosticInfo()
                diagnoseLibraryLoading(context)
                // This path has no System.loadLibrary fallback. A false return gives a new
                // UnsatisfiedLinkError; a thrown Exception is rethrown as is.
                throw loadException ?: UnsatisfiedLinkError("Failed to load library")
            }
        }
    }

    /**
     * Reset loaded state - for testing only
     * Warning: This does not actually unload the library from memory,
     * it only allows re-attempting to load.
     */
    @androidx.annotation.VisibleForTesting
    internal fun resetForTesting() {
        // Takes loadLock so the flag cannot be cleared in the middle of a load.
        synchronized(loadLock) {
            isEngineLoaded = false
        }
    }
}
