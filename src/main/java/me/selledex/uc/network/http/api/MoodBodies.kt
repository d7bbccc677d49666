package me.selledex.uc.network.http.api

import com.google.gson.annotations.SerializedName
import me.selledex.uc.model.SuccessResponse

/**
 * Body of users/me/mood: the server value of the chosen mood, null to clear it.
 */
class MoodBody(@SerializedName("mood") val mood: String?)

/**
 * Reply of users/me/mood.
 */
class MoodResult(@SerializedName("data") val data: SuccessResponse)
