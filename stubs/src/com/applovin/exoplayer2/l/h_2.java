// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.l;

public interface h_2<T> {
    void accept(T t);
}
