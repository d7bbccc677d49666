/*
 * Carries error fields from a response; each is nullable and defaults to null.
 */
package me.selledex.uc.model

data class SaveStreakErrorResponse(
    val status: Int? = null,

    val code: Int? = null,

    val name: String? = null,

    val message: String? = null,

    val buyerName: String? = null,

    val savedMutualMessageDays: Int? = null,
)
