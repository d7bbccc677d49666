/*
 * Injection entry cast from the activity's component by SetupPasswordContextListener.
 */
package me.selledex.uc.module.password;

public interface SetupPasswordInjector {
    /**
     * inject Activity
     */
    void injectSetupPasswordActivity(SetupPasswordActivity activity);
}
