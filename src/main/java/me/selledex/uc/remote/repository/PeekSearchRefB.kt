/*
 * Invoking it forwards key, page and pageSize unchanged to getRecentNewsFeeds and returns that
 * call's result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.network.http.api.NewsFeedApi

/**
 * Bound reference for getRecentNewsFeeds.
 */
class PeekSearchRefB(private val receiver: NewsFeedApi) {
    suspend operator fun invoke(key: String, page: Int, pageSize: Int) = receiver.getRecentNewsFeeds(key, page, pageSize)
}
