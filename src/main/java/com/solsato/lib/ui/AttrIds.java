/*
 * Holds two constant int arrays as public static fields: one pair of values and one run of
 * twenty-five consecutive values.
 */
package com.solsato.lib.ui;

public final class AttrIds {
    public static final int[] sharedAttrIds = {2130968742, 2130968743};
    public static final int[] extendedAttrIds = {2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289};
}
