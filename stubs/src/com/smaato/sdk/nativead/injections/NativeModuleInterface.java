// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class NativeModuleInterface {
    public static Object a(DiConstructor c) { return null; }
    public static Object b(DiConstructor c) { return null; }
}
