// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {}
}
