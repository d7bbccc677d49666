/*
 * Holds one verification entry: its child tasks, score, status and verification time, all nullable
 * and defaulting to null.
 */
package me.selledex.uc.model

data class DidVerifyItem(
    val key: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val type: String? = null,
    val totalScore: Int? = null,
    val task: List<DidVerifyChildTask>? = null,
    val verifiedAt: Long? = null,
    val status: String? = null
)
