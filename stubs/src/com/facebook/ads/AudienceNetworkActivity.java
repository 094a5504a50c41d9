// Stand-in for Meta Audience Network's full-screen ad activity, which AdActivityManager recognises.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
