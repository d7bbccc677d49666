package com.xo.localization

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate

/**
 * Inflater factory that, as each view is built, replaces the string
 * resources referenced by its `text`, `hint` and `contentDescription`
 * attributes with the values given by [LocaleManager].
 *
 * Views that are already inflated are not refreshed.
 */
class LocalizingViewFactory(private val delegate: AppCompatDelegate) : LayoutInflater.Factory2 {

    /**
     * Also called outside inflation, so it needs only Resources and the raw attribute set.
     */
    companion object {
        /**
         * Reads [attribute] from the raw XML attribute set and, when it refers
         * to a resource, returns what [LocaleManager.getOtherForm] gives for
         * that resource's entry name. Returns null when the attribute holds no
         * resource reference or the resource can't be found.
         */
        internal fun getLocalizedAttribute(
            resources: Resources,
            attrs: AttributeSet,
            attribute: String
        ): String? {
            val ns = "http://schemas.android.com/apk/res/android"
            // 0 means the attribute is absent or holds a literal string rather than a resource
            // reference, so the view keeps the value inflation gave it.
            val resId = attrs.getAttributeResourceValue(ns, attribute, 0)
            if (resId == 0) return null

            val resourceName = try {
                // Only the entry name is kept, e.g. "welcome_title" for @string/welcome_title.
                // Entries with the same name under different types map to one key.
                resources.getResourceEntryName(resId)
            } catch (e: Resources.NotFoundException) {
                return null
            }
            return LocaleManager.getOtherForm(resourceName)
        }
    }

    /**
     * Always returns null. All the work is in the four-argument overload below.
     */
    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? = null

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        val view = delegate.createView(null, name, context, attrs) ?: run {
            // The wrapped factory returned null → fall back to the
            // platform inflater. createView throws for unknown tags,
            // so any failure here just yields no view.
            val inflater = LayoutInflater.from(context)
            runCatching {
                // A tag with a dot is a full class name. A bare tag is tried with android.widget,
                // then android.view, then android.webkit, and the first prefix that builds wins.
                if (name.contains('.')) inflater.createView(name, null, attrs)
                else listOf("android.widget.", "android.view.", "android.webkit.")
                    .firstNotNullOfOrNull { prefix ->
                        runCatching { inflater.createView(name, prefix, attrs) }.getOrNull()
                    }
            }.getOrNull() ?: return null
        }

        val resources = view.resources

        // Only TextView-family views carry `text` and `hint`; every
        // view gets its contentDescription checked.
        if (view is TextView) {
            // A null lookup leaves the text or hint set during inflation untouched.
            getLocalizedAttribute(resources, attrs, "text")?.let { view.text = it }
            getLocalizedAttribute(resources, attrs, "hint")?.let { view.hint = it }
        }
        getLocalizedAttribute(resources, attrs, "contentDescription")?.let {
            view.contentDescription = it
        }

        return view
    }

}
