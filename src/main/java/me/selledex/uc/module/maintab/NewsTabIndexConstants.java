/*
 * Holds the news tab's default index, 0, as a compile-time constant.
 */
package me.selledex.uc.module.maintab;

public final class NewsTabIndexConstants {
    public static final int DEFAULT_INDEX = 0;
}
