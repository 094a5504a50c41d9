// Stand-in for Mintegral's full-screen ad activity, which AdActivityManager recognises.
package com.mbridge.msdk.reward.player;

import android.app.Activity;

public class MBRewardVideoActivity extends Activity {
}
