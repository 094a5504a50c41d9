// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2<T> {
        void invoke(T t);
    }
    public interface b_2<T> {
        void invoke(T t, m_2 flags);
    }
}
