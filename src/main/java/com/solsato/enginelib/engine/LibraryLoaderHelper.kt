package com.solsato.enginelib.engine

import android.content.Context
import android.util.Log

/**
 * Helper class to provide context for library loading
 *
 * Call initialize() from your Application.onCreate() to enable
 * better diagnostics for production issues.
 *
 * Note: This helper stores the Application context internally for diagnostic purposes.
 * The application context has a process-wide lifetime, so it's safe to store.
 * This is different from storing an Activity context, which would cause memory leaks.
 */
object LibraryLoaderHelper {
    private const val TAG = "LibraryLoaderHelper"

    /**
     * Volatile so a context set on one thread is seen by loadLibrary on another.
     */
    @Volatile
    private var applicationContext: Context? = null

    /**
     * Initialize with application context
     * Call this from your Application.onCreate()
     *
     * @param context Application context
     */
    fun initialize(context: Context) {
        // Keeps the application context, not the one passed in, so an Activity is never retained.
        applicationContext = context.applicationContext
        Log.d(TAG, "Initialized with application context")
    }

    /**
     * Load engine library - automatically uses context if available
     */
    fun loadLibrary() {
        // An UnsatisfiedLinkError is not an Exception, so it escapes without this fallback.
        applicationContext?.let { context ->
            try {
                LibraryLoader.loadEngineLibraryWithContext(context)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to load with context, trying standard method", e)
                LibraryLoader.loadEngineLibrary()
            } catch (e: UnsatisfiedLinkError) {
                Log.e(TAG, "Failed to load with context, trying standard method", e)
                LibraryLoader.loadEngineLibrary()
            }
        } ?: run {
            Log.w(TAG, "No application context available, using standard library loading")
            LibraryLoader.loadEngineLibrary()
        }
    }
}
