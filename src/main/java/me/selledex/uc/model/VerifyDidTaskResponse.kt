/*
 * Holds one verification task read from a response, with every field nullable and defaulting to
 * null, and converts it into a DidVerifyItem.
 */
package me.selledex.uc.model

data class VerifyDidTaskResponse(
    val key: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val type: String? = null,
    val totalScore: Int? = null,
    val task: List<DidVerifyChildTask>? = null,
    val verifiedAt: Long? = null,
    val status: String? = null,
    val userTotalScore: Int? = null
) {

    /**
     * userTotalScore is the only field not passed on to the item.
     */
    fun toDidVerifyItem(): DidVerifyItem {
        return DidVerifyItem(
            key, title, description, imageUrl, type, totalScore, task, verifiedAt, status
        )
    }

}
