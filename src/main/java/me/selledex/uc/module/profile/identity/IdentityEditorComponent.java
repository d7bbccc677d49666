/*
 * Empty interface used as the cast target for the generated component.
 */
package me.selledex.uc.module.profile.identity;

public interface IdentityEditorComponent {
}
