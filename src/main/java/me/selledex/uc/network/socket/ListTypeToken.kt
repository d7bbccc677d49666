package me.selledex.uc.network.socket

import com.google.gson.reflect.TypeToken

// Captures the generic list type for Gson deserialisation.
class ListTypeToken : TypeToken<MutableList<Any>>()
