package me.selledex.uc.module.dialog.likelimit;

/**
 * Empty; the base class casts its component to this type on attach.
 */
public abstract interface LikeLimitEntryPoint {
}
