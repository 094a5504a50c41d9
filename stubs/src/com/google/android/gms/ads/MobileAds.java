// Stand-in for Google Mobile Ads (AdMob) MobileAds: initialize() answers its listener on the main
// looper. loadsFail is a switch only tests set, to make every AdMob load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static boolean loadsFail;

    /**
     * The listener runs on the next main-looper turn with an empty status, whereas the real SDK
     * answers only once its adapters have started.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Answers a full-screen load on the main looper: the loaded ad, or no fill when loadsFail. */
    public static <T> void answer(AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (loadsFail) callback.onAdFailedToLoad(noFill());
            else callback.onAdLoaded(ad);
        });
    }
}
