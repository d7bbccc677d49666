package me.selledex.uc.module.dialog;

/**
 * Declares no methods; it serves only as the cast target for generatedComponent().
 */
public interface PlainDialogComponent {
}
