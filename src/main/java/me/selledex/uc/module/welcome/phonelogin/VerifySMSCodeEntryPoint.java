/*
 * Empty marker interface that HiltVerifySMSCodeFragment casts its generated component to.
 */
package me.selledex.uc.module.welcome.phonelogin;

public interface VerifySMSCodeEntryPoint {
}
