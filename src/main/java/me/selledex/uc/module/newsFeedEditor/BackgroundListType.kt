/*
 * Gson TypeToken that keeps the generic List<NewsFeedBackground> type available for
 * deserialization.
 */
package me.selledex.uc.module.newsFeedEditor

import com.google.gson.reflect.TypeToken

import me.selledex.uc.model.NewsFeedBackground

class BackgroundListType : TypeToken<List<NewsFeedBackground>>() {}
