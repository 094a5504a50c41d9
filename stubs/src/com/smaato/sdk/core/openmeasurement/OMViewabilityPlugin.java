// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class OMViewabilityPlugin {
    public static void c(DiRegistry r) {}
    public static Object h(DiConstructor c) { return null; }
}
