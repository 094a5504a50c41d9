// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;

public class SmaatoSdkBrowserActivity extends Activity {
    public static void d(boolean b, View v) {}
    public static void f(boolean b, View v) {}
}
