/*
 * The cast target for the generated component, used to inject an AuraActivity.
 */
package me.selledex.uc.module.aura;

public interface AuraActivityInjector {
    void inject(AuraActivity auraActivity);
}
