package com.xo.localization

import android.content.res.Resources

/**
 * Resources wrapper for transparent localization.
 */
internal class LocalizedResources(
    base: Resources,
) : Resources(base.assets, base.displayMetrics, base.configuration) {

    /**
     * Compiled once and shared by all instances.
     */
    companion object {
        // Matches positional (%1$@ → %1$s) and non-positional (%@ → %s) placeholders,
        // but not one preceded by another %, such as %%@, which remains untouched.
        private val PLACEHOLDER_REGEX = """(?<!%)%(\d+\$)?@""".toRegex()
    }

    /**
     * Only the first locale in the configuration's list is used for formatting.
     */
    private fun currentLocale() = configuration.locales.get(0)

    // -------------------------------------------------------------------------
    // String resolution
    // -------------------------------------------------------------------------

    override fun getQuantityString(id: Int, quantity: Int): String {
        // Check that this resource id exists
        try {
            val resourceName = getResourceEntryName(id)
        } catch (_: NotFoundException) {
            // Resource not found, skip to super
            return super.getQuantityString(id, quantity)
        }


        return super.getQuantityString(id, quantity)
    }


    override fun getString(id: Int): String {
        // Check that this resource id exists
        val resourceName = try {
            getResourceEntryName(id)
        } catch (_: NotFoundException) {
            // Resource not found, skip to super
            null
        }
        // Found resource, try to get other form
        val otherForm = resourceName?.let { LocaleManager.getOtherForm(it) }
        // If the name lookup fails or there is no other form, the packaged string is returned.
        return otherForm ?: super.getString(id)
    }

    override fun getText(id: Int): CharSequence {
        // Check that this resource id exists
        val resourceName = try {
            getResourceEntryName(id)
        } catch (_: NotFoundException) {
            // Resource not found, skip to super
            null
        }
        // Found resource, try to get other form
        val otherForm = resourceName?.let { LocaleManager.getOtherForm(it) }
        // An override is returned as a plain String, so it carries none of the styling the
        // packaged text may have.
        return otherForm ?: super.getText(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any): String {
        // Check that this resource id exists
        val resourceName = try {
            getResourceEntryName(id)
        } catch (_: NotFoundException) {
            // Resource not found, skip to super
            null
        }
        // Found resource, try to format other form
        val otherForm = resourceName?.let { LocaleManager.getOtherForm(it) }
        // The regex turns "Hi %1$@" into "Hi %1$s", and formatting with "x" gives "Hi x". A "%%@"
        // is left alone and formats to a literal "%@".
        return otherForm?.let { String.format(currentLocale(), PLACEHOLDER_REGEX.replace(it, PlaceholderReplacer()), *formatArgs) }
            ?: super.getString(id, *formatArgs)
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        // Quantity strings with arguments always come from the packaged resources.
        return super.getQuantityString(id, quantity, *formatArgs)
    }
}
