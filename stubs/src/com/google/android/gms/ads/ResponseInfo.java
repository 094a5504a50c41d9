// Stand-in for Google Mobile Ads' ResponseInfo: no mediation adapter served the ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    /**
     * Always null here, whereas the real SDK names the adapter that served the ad.
     */
    public String getMediationAdapterClassName() {
        return null;
    }
}
