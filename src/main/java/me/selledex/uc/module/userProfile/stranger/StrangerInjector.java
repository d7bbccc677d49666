/*
 * Empty type that the stranger fragment's generated component is cast to on attach.
 */
package me.selledex.uc.module.userProfile.stranger;

public interface StrangerInjector {
}
