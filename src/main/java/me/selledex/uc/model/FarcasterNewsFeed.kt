/*
 * Pairs a page of feed entries with its paging info, mapped by Gson field names.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class FarcasterNewsFeed(
    @field:SerializedName("pageInfo")
    var pageInfo: FarcasterPageInfo,
    @field:SerializedName("payload")
    var payload: List<NewsFeedNew>
)
