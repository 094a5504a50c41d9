// Stand-in for Google Play services' AdvertisingIdClient: answers the all-zero id that Android
// gives when no advertising id is available.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    /**
     * Never blocks or throws, unlike the real call, which must run off the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static class Info {
        public String getId() {
            return "00000000-0000-0000-0000-000000000000";
        }
    }
}
