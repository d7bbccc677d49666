/*
 * A three-part version that prints as major.minor.patch.
 */
package co.ab180.airbridge.core.common

data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {
    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    override fun compareTo(other: Version): Int {
        // Orders by major, then minor, then patch, so 1.10.0 sorts above 1.9.5.
        return compareValuesBy(this, other, Version::major, Version::minor, Version::patch)
    }
}
