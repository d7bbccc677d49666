/*
 * Empty marker interface that HiltChooseSNSLoginFragment casts its generated component to.
 */
package me.selledex.uc.module.welcome.phonelogin;

public interface ChooseSNSLoginEntryPoint {
}
