// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the indicator's
// orientation, named by the first-commit IndicatorData.
package com.rd.draw.data;

public enum Orientation { HORIZONTAL, VERTICAL }
