/*
 * Empty interface that HiltComponentFragment casts its generated component to during attach.
 */
package me.selledex.uc.module.profile.roo;

public interface RooFragmentInjector {}
