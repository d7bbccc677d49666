package com.xo.localization

/**
 * Replaces `%@` and `%N$@` placeholders with Android-compatible `%s` placeholders,
 * preserving positional numbering.
 *
 * Examples:
 * - `%@` → `%s`
 * - `%1$@` → `%1$s`
 * - `%2$@` → `%2$s`
 */
class PlaceholderReplacer : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        // match.groupValues[1] is e.g. "1$" for `%1$@` or "" for `%@`
        val position = match.groupValues[1]
        // Keeps the captured position and swaps @ for s, so "2$" gives "%2$s" and "" gives "%s".
        return "%$position" + "s"
    }
}
