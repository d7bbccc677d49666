/*
 * Holds one MainActivity reference, fixed at construction.
 */
package me.selledex.uc.module.maintab;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
