// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;

public class RichMediaModuleInterface {
    public static Object g(DiConstructor c) { return null; }
}
