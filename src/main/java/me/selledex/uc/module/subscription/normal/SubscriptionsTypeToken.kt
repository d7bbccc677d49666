/*
 * Gson type token capturing a map from strings to IapSubscription lists.
 */
package me.selledex.uc.module.subscription.normal

import com.google.gson.reflect.TypeToken
import me.selledex.uc.model.IapSubscription

class SubscriptionsTypeToken: TypeToken<Map<String, List<IapSubscription>>>()
