// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): the side on which the cards
// under the top one peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom { None, Top, Bottom }
