/*
 * Input relays through which a caller feeds the suspend target and reason.
 */
package me.selledex.uc.module.dialog.suspenduser

import com.jakewharton.rxrelay3.BehaviorRelay

interface SuspendUserViewModelInput {
    val userId: BehaviorRelay<String>
    val newsFeedId: BehaviorRelay<String>
    val reason: BehaviorRelay<String>
}
