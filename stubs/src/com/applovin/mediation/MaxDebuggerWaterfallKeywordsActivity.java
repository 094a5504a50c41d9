// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {}
