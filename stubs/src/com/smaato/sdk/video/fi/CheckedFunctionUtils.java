// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object a(CheckedFunction f, CheckedFunction g, Object o) { return null; }
    public static Object c(Object o) { return null; }
}
