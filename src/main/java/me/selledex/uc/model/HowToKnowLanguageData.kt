/*
 * Pairs a title with a list of HowToKnowOption entries, both nullable.
 */
package me.selledex.uc.model

data class HowToKnowLanguageData(
    val title: String? = null,
    val options: List<HowToKnowOption>? = null,
)
