// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int version, int a, int b, int c, int d);
    }
    public static boolean c(int version, int a, int b, int c, int d) { return false; }
}
