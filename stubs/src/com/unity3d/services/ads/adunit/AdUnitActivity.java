// Stand-in for Unity Ads's full-screen ad activity, which AdActivityManager recognises.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
