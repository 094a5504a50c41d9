// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaLightModuleInterface {
    public static void b(DiRegistry r) {}
    public static Object d(DiConstructor c) { return null; }
    public static Object m(DiConstructor c) { return null; }
    public static Object o(DiConstructor c) { return null; }
}
