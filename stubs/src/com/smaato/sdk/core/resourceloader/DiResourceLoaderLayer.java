// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiConstructor;

public class DiResourceLoaderLayer {
    public static Object d(DiConstructor c) { return null; }
}
