/*
 * Empty marker type that the component is cast to on attach.
 */
package me.selledex.uc.module.dialog.labeluser;

public abstract interface LabelUserEntryPoint {
}
