// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;

public class ImageModuleInterface {
    public static Object a(DiConstructor c) { return null; }
    public static Object i(DiConstructor c) { return null; }
}
