/*
 * Gson-mapped page of news feed entries together with its paging info.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class LensNewsFeed(@SerializedName("pageInfo") var pageInfo: LensNewsFeedPageInfo,
                        @SerializedName("payload") var payload: List<NewsFeedNew>)
