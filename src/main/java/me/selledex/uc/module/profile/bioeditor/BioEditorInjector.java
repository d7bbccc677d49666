/*
 * Cast target for the activity's component when injecting a BioEditorActivity.
 */
package me.selledex.uc.module.profile.bioeditor;

public interface BioEditorInjector {
  void injectBioEditorActivity(BioEditorActivity bioEditorActivity);
}
