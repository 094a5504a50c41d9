// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {
    public static Object c(DiConstructor c) { return null; }
    public static Object e(DiConstructor c) { return null; }
    public static Object g(DiConstructor c) { return null; }
    public static Object j(DiConstructor c) { return null; }
}
