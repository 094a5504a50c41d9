// Stand-in for Vungle's full-screen ad activity, which AdActivityManager recognises.
package com.vungle.warren;

import android.app.Activity;

public class AdActivity extends Activity {
}
