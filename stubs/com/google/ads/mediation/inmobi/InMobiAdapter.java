// Stand-in for the InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): the class
// that names the InMobi network extras of an AdRequest.
package com.google.ads.mediation.inmobi;

public final class InMobiAdapter {
}
