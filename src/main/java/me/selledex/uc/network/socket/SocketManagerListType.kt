/*
 * Gson type token carrying the generic type List<Long> for deserialization.
 */
package me.selledex.uc.network.socket

import com.google.gson.reflect.TypeToken

private class SocketManagerListType : TypeToken<List<Long>>()
