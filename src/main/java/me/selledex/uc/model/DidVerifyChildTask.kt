/*
 * Plain immutable task record; every field is nullable and defaults to null.
 */
package me.selledex.uc.model

data class DidVerifyChildTask(
        val key: String? = null,
        val title: String? = null,
        val score: Int? = null,
        val verifiedAt: Long? = null,
        val url: String? = null
)
