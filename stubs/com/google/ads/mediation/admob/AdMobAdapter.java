// Stand-in for Google Mobile Ads' AdMobAdapter (not served): only its class name keys network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
