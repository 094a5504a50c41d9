// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.d;

public interface g_2 {
    final class a_2 {
        public void a() {}
        public void b() {}
    }
}
