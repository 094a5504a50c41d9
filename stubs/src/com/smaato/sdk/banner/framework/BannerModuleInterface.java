// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiConstructor;

public class BannerModuleInterface {
    public static Object b(DiConstructor c) { return null; }
    public static Object g(DiConstructor c) { return null; }
    public static boolean m(Boolean b) { return false; }
}
