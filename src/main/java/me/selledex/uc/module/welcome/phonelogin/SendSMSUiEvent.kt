/*
 * UI events for the send-SMS screen. FirebaseCallback emits SetSending, ResendEnabled and
 * ClearCode, and ResendEnabled always carries enabled = true.
 */
package me.selledex.uc.module.welcome.phonelogin

sealed class SendSMSUiEvent {
    object ShowLoading : SendSMSUiEvent()
    object ShowSuccess : SendSMSUiEvent()
    object ShowFailure : SendSMSUiEvent()
    object ShowTimeout : SendSMSUiEvent()
    object ShowCancelled : SendSMSUiEvent()
    class ResendEnabled : SendSMSUiEvent() {
        val enabled: Boolean = true
    }
    class SetSending(val sending: Boolean) : SendSMSUiEvent()
    object ClearCode : SendSMSUiEvent()
}
