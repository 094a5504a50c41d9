// Stand-in for AppLovin's AppLovinSdk: initializeSdk() answers its listener on the main looper.
// loadsFail is a switch only tests set, to make every MAX load fail.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public static boolean loadsFail;
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        return INSTANCE;
    }

    /**
     * The provider is ignored in this stub, whereas AppLovin stores it for its requests.
     */
    public void setMediationProvider(String provider) {
    }

    public void initializeSdk(SdkInitializationListener listener) {
        post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
