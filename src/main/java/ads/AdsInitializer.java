/*
 * Initialization-complete callback for the AdMob SDK that only logs, and only when DebugConfig's
 * logging flag is on; the status is not inspected.
 */
package ads;

import android.util.Log;

import app.analytics.DebugConfig;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the end of the AdMob SDK's initialization that MyApp starts.
 */
public final class AdsInitializer implements OnInitializationCompleteListener {
    /**
     * One shared instance; the class keeps no state, so every caller can pass this one.
     */
    public static final AdsInitializer INSTANCE = new AdsInitializer();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        if (DebugConfig.loggingEnabled) {
            Log.d("LOLAds-init", "AdMob initialized");
        }
    }
}
