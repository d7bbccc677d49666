/*
 * Three nullable integer counts, each defaulting to null, carried as a recognition upload
 * response's voteStatus.
 */
package com.solsato.lib.network.model

internal class VoteStatus(
        val currentConcurrentCount: Int? = null,
        val voteCount: Int? = null,
        val exceptionCount: Int? = null
)
