/*
 * A final class with no members: it holds no state and offers no methods.
 */
package me.selledex.uc.local.realm;

public final class RealmUtil {
}
