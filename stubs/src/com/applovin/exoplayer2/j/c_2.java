// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class c_2 {
    public static final class c_3 {
        public static g_2 d(Bundle bundle) { return null; }
    }
    public static final class e_2 {
        public static g_2 b(Bundle bundle) { return null; }
    }
}
