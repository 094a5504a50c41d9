// Stand-in for AppLovin SDK internals: compile-only, neutral bodies.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.v_2;

public class a_2 {
    public static void L(b_2.a_2 a, j_2 j, m_2 m, b_2 b) {}
    public static void M(a_2 a, an n, b_2 b, com.applovin.exoplayer2.l.m_2 flags) {}
    public static void V(b_2.a_2 a, ac c, b_2 b) {}
    public static void d0(b_2.a_2 a, com.applovin.exoplayer2.g.a_2 g, b_2 b) {}
    public static void h(b_2.a_2 a, b_2 b) {}
    public static void k(b_2.a_2 a, am m, b_2 b) {}
    public static void l(b_2.a_2 a, v_2 v, h_2 h, b_2 b) {}
    public static void m(b_2.a_2 a, b_2 b) {}
    public static void o(b_2.a_2 a, Exception e, b_2 b) {}
    public static void s(b_2.a_2 a, e_2 e, b_2 b) {}
}
