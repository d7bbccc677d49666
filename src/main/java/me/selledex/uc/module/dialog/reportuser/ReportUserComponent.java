package me.selledex.uc.module.dialog.reportuser;

/**
 * Empty, yet the result of w() must implement it for onAttach's cast.
 */
public interface ReportUserComponent {
}
