package me.selledex.uc.module.dialog.suspenduser;

/**
 * Empty, but the result of generatedComponent() must implement it for onAttach's cast.
 */
public interface SuspendUserComponent {
}
