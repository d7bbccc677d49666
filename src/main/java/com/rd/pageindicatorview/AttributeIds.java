package com.rd.pageindicatorview;

/**
 * Holds the attribute id array below.
 */
public final class AttributeIds {
    // Attribute resource ids of the page indicator's styleable
    public static final int[] attributeIds = {2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963,
            2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972,
            2130969973, 2130969974, 2130969975};
}
