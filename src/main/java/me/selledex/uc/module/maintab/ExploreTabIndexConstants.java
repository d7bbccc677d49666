/*
 * Holds the explore tab's default index, 0, as a compile-time constant.
 */
package me.selledex.uc.module.maintab;

public final class ExploreTabIndexConstants {
    public static final int DEFAULT_INDEX = 0;
}
