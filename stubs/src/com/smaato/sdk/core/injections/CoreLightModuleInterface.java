// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class CoreLightModuleInterface {
    public static Object a(DiConstructor c) { return null; }
    public static Object d(DiConstructor c) { return null; }
    public static Object l(DiConstructor c) { return null; }
    public static void n(DiRegistry r) {}
    public static Object q(DiConstructor c) { return null; }
}
