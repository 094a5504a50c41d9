// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.e.f;

public class d_2 {
    public static boolean f(int version, int a, int b, int c, int d) { return false; }
}
