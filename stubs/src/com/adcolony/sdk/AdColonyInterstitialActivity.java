// Stand-in for AdColony's full-screen ad activity, which AdActivityManager recognises.
package com.adcolony.sdk;

import android.app.Activity;

/**
 * An activity that shows nothing, unlike AdColony's, which plays the ad.
 */
public class AdColonyInterstitialActivity extends Activity {
}
