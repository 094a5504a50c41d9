// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiNetworkLayer {
    public static Object a(DiConstructor c) { return null; }
    public static void g(DiRegistry r) {}
    public static Object h(DiConstructor c) { return null; }
}
