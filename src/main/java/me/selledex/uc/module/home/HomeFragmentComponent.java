/*
 * Injection entry that HomeFragmentBase uses on a HomeFragment's first attach.
 */
package me.selledex.uc.module.home;

public interface HomeFragmentComponent {

    void inject(HomeFragment fragment);
}
