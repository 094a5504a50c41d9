// Stand-in for AppLovin MAX's MaxAd (no member is read).
package com.applovin.mediation;

public interface MaxAd {
}
