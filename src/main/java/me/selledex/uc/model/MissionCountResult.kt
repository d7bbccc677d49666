/*
 * Carries the JSON "count" value, zero when Gson finds none.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class MissionCountResult(@SerializedName("count")
                        var count: Int = 0)
