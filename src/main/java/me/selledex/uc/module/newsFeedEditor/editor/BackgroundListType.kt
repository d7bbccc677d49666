package me.selledex.uc.module.newsFeedEditor.editor

import com.google.gson.reflect.TypeToken
import me.selledex.uc.model.NewsFeedBackground

/**
 * 用于JSON转换类型
 */
internal class BackgroundListType : TypeToken<List<NewsFeedBackground>>()
