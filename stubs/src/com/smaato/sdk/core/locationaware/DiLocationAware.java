// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiLocationAware {
    public static Object c(DiConstructor c) { return null; }
    public static void d(DiRegistry r) {}
}
