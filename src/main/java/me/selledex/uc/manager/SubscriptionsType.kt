package me.selledex.uc.manager

import com.google.gson.reflect.TypeToken
import me.selledex.uc.model.IapSubscription

/**
 * Type token to parse JSON of subscription products with Gson.
 * */
internal class SubscriptionsType : TypeToken<Map<String, List<IapSubscription>>>()
