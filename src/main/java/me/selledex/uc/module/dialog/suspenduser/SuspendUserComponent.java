package me.selledex.uc.module.dialog.suspenduser;

/**
 * Empty, but the result of w() must implement it for onAttach's cast.
 */
public interface SuspendUserComponent {
}
