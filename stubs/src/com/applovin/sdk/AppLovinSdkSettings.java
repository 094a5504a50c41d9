// Stand-in for AppLovin's AppLovinSdkSettings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    /**
     * Extra parameters are dropped here, unlike AppLovin, which applies them.
     */
    public void setExtraParameter(String key, String value) {
    }
}
