// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class an {
    public interface b_2 {
        void b();
    }
    public static final class e_2 {
        public static g_2 b(Bundle bundle) { return null; }
    }
}
