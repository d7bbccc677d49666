/*
 * Emits ForceUpdate when remote config asks for a newer version code than the installed app.
 */
package me.selledex.uc.module.maintab

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import me.selledex.uc.libs.utils.IntentUtils

/**
 * 强制更新
 */
suspend fun MainViewModel.ViewModel.emitForceUpdate(remoteConfig: FirebaseRemoteConfig) {
    // 判断是否需要在读取到 config 后进行强制更新弹窗
    if (remoteConfig.getLong("android_force_upgrade") > IntentUtils.getVersionCode(context))
        // Equal codes emit nothing; for example, config 42 against installed 41 emits the event.
        _uiEvent.emit(MainViewModel.UiEvent.ForceUpdate)
}
