/*
 * Picks the native library name: the override system property when set, otherwise the fixed
 * default.
 */
package uniffi.uniffi_yttrium

// Get the library name for Android/JVM
@Synchronized
internal fun findLibraryName(): String {
    val libOverride = System.getProperty(
        "uniffi.component.uniffi_yttrium.libraryOverride"
    )
    return if (libOverride != null) {
        libOverride
    } else {
        "uniffi_yttrium"
    }
}
