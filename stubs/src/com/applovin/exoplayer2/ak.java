// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak implements g_2 {
    public ak(Bundle bundle) {}
}
