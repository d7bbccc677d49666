/*
 * Captures the nullable List<String?> type so Gson can deserialize it.
 */
package me.selledex.uc.manager

import com.google.gson.reflect.TypeToken

class RewardedAdUnitTypeToken : TypeToken<List<String?>?>()
