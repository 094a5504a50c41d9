// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiConfiguration {
    public static void a(DiRegistry r) {}
    public static Object c(DiConstructor c) { return null; }
}
