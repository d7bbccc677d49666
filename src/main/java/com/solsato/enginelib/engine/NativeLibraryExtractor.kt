/*
 * Extracts the engine shared library for the device's primary ABI from the installed APK into
 * app-private storage and loads it with System.load. extractAndLoadLibrary is the entry point: it
 * builds a per-ABI directory under filesDir, reuses an extracted copy when it is still current,
 * and otherwise runs extractFromApk and then loadLibraryFromPath. cleanExtractedLibraries deletes
 * that directory tree, so the next extractAndLoadLibrary call extracts again. Failures are logged
 * and returned as false.
 */
package com.solsato.enginelib.engine

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object NativeLibraryExtractor {
    private const val TAG = "NativeLibExtractor"
    private const val LIBRARY_NAME = "libengine.so"

    /**
     * Extract the library for the given ABI from the APK into targetFile.
     */
    private fun extractFromApk(context: Context, abi: String, targetFile: File): Boolean {
        return try {
            val apkPath = context.applicationInfo.sourceDir
            Log.d(TAG, "APK path: $apkPath")

            // Because use is inline, the archive is closed on every exit from this block,
            // including the early return false and the return true.
            ZipFile(apkPath).use { zipFile ->
                // Try multiple possible paths
                val possiblePaths = listOf(
                    "lib/$abi/lib${LIBRARY_NAME.substringAfter("lib").substringBefore(".")}.so",
                    "lib/$abi/$LIBRARY_NAME",
                    "jni/$abi/lib${LIBRARY_NAME.substringAfter("lib").substringBefore(".")}.so"
                )

                // Candidates are tried in list order and the first match wins. For abi arm64-v8a,
                // "libengine.so" trimmed to "engine" gives lib/arm64-v8a/libengine.so for both of
                // the first two paths and jni/arm64-v8a/libengine.so for the third.
                var entry: ZipEntry? = null

                // Try each possible path
                for (path in possiblePaths) {
                    entry = zipFile.getEntry(path)
                    if (entry != null) {
                        Log.d(TAG, "Found library at: $path")
                        break
                    }
                }

                // If not found, list all available entries for debugging
                if (entry == null) {
                    // Only entries under lib/ that end in .so are listed, so a jni/ entry never
                    // appears here.
                    Log.w(TAG, "Library not found. Available entries:")
                    zipFile.entries().asSequence()
                        .filter { isNativeLibraryEntry(it) }
                        .forEach { Log.w(TAG, "  ${it.name}") }
                    return false
                }

                // Extract the entry to target file
                zipFile.getInputStream(entry!!).use { input ->
                    FileOutputStream(targetFile).use { output ->
                        input.copyTo(output)
                    }
                }

                // Set permissions
                targetFile.setExecutable(true)
                // The one-argument forms set only the owner's permission bits.
                targetFile.setReadable(true)

                Log.d(TAG, "Extracted library to: ${targetFile.absolutePath}")
                Log.d(TAG, "Library size: ${targetFile.length()} bytes")
                return true
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error extracting from APK", e)
            false
        }
    }

    private fun isNativeLibraryEntry(entry: ZipEntry): Boolean {
        return entry.name.startsWith("lib/") && entry.name.endsWith(".so")
    }

    /**
     * Get the device's primary ABI
     */
    private fun getDeviceAbi(): String {
        // Secondary ABIs are never tried. An empty array makes this throw, and
        // extractAndLoadLibrary's catch then returns false.
        return Build.SUPPORTED_ABIS[0] // Returns the primary/preferred ABI
    }

    /**
     * Load library from a specific file path
     */
    private fun loadLibraryFromPath(path: String): Boolean {
        return try {
            // UnsatisfiedLinkError is caught here. Any other exception reaches the caller's catch.
            System.load(path)
            Log.i(TAG, "Successfully loaded library from: $path")
            true
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Failed to load library from path: $path", e)
            false
        }
    }

    /**
     * Clean extracted libraries directory
     */
    fun cleanExtractedLibraries(context: Context) {
        try {
            // This is the same root that extractAndLoadLibrary writes under, so every ABI
            // subdirectory is removed.
            val extractDir = File(context.filesDir, "extracted_libs")
            if (extractDir.exists()) {
                extractDir.deleteRecursively()
                Log.d(TAG, "Cleaned extracted libraries")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error cleaning extracted libraries", e)
        }
    }

    /**
     * Main method: Extract and load library with proper error handling
     */
    fun extractAndLoadLibrary(context: Context): Boolean {
        return try {
            // Get device ABI
            val abi = getDeviceAbi()
            Log.d(TAG, "Device ABI: $abi")

            // Create extraction directory structure
            val extractDir = File(context.filesDir, "extracted_libs/$abi")
            if (!extractDir.exists()) {
                extractDir.mkdirs()
            }

            // Target library file
            val libFile = File(extractDir, LIBRARY_NAME)

            // Check if already extracted
            if (libFile.exists() && libFile.length() > 1000 &&
                libFile.lastModified() >= File(context.applicationInfo.sourceDir).lastModified()
            ) {
                // The copy is reused only if it is over 1000 bytes and no older than the APK file.
                // After an app update the APK is newer, which forces re-extraction.
                Log.d(TAG, "Library already extracted: ${libFile.absolutePath}")
                // If the cached copy fails to load, false is returned without extracting again.
                return loadLibraryFromPath(libFile.absolutePath)
            }

            // Extract from APK
            if (!extractFromApk(context, abi, libFile)) {
                Log.e(TAG, "Failed to extract library from APK")
                return false
            }

            // Load the extracted library
            loadLibraryFromPath(libFile.absolutePath)
        } catch (e: Exception) {
            Log.e(TAG, "Error extracting/loading library", e)
            false
        }
    }
}
