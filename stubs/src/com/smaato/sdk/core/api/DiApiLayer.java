// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiApiLayer {
    public static void b(DiRegistry r) {}
    public static Object c(DiConstructor c) { return null; }
}
