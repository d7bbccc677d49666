package me.selledex.uc.libs.utils

import android.content.Context
import android.location.Location
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorFragment

/**
 * 位置提供者抽象接口（对外暴露 Rx3 版本的 Relay）。
 */
interface LocationProvider {
    // 初始化 provider
    fun initialize(context: Context)

    // 外部 owner 可以订阅该 relay 来获取位置更新（Rx3 风格）
    fun getLocationRelay(): com.jakewharton.rxrelay3.BehaviorRelay<Location>

    // 获取最近一次的位置
    fun getLastLocation(): Location?

    // 关联到编辑页的 pager
    fun attachToPager(
        owner: NewsFeedEditorFragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    )
}
