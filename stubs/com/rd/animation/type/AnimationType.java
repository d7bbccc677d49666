// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): the indicator's
// animation kinds, named by the first-commit com.rd.draw classes.
package com.rd.animation.type;

public enum AnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
