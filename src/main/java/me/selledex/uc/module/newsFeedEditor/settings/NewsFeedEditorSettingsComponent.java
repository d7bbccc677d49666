package me.selledex.uc.module.newsFeedEditor.settings;

// Injector type that the generated component is cast to for NewsFeedEditorSettingsFragment.
public interface NewsFeedEditorSettingsComponent {
}
