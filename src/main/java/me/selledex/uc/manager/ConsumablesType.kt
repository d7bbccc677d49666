package me.selledex.uc.manager

import com.google.gson.reflect.TypeToken
import me.selledex.uc.model.IapConsumable

/**
 * Type token to parse JSON of consumables products with Gson.
 * */
internal class ConsumablesType : TypeToken<Map<String, List<IapConsumable>>>()
