/*
 * Empty marker interface that HiltSendSMSCodeFragment casts its generated component to.
 */
package me.selledex.uc.module.welcome.phonelogin;

public interface SendSMSCodeEntryPoint {
}
