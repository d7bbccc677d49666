package me.selledex.uc.module.dialog.reportuser;

/**
 * Empty, yet the result of generatedComponent() must implement it for onAttach's cast.
 */
public interface ReportUserComponent {
}
