/*
 * Single contract for injecting SelledexApplication; HiltApplicationBase calls it once, from
 * onCreate.
 */
package me.selledex.uc;

public interface ApplicationInjector {
    void injectApplication(SelledexApplication application);
}
