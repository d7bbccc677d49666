/*
 * Safe mode results: the update failed, or changed with its code.
 */
package me.selledex.uc.module.profile

sealed class SafeModeEvent{
    object SafeModeFailed : SafeModeEvent()
    class SafeModeChanged(val code:String):SafeModeEvent()
}
