// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az {
    public static g_2 c(Bundle bundle) { return null; }
}
