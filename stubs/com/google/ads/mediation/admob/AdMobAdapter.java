// Stand-in for the AdMob mediation adapter (play-services-ads, API part not served): the class that
// names the AdMob network extras of an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
