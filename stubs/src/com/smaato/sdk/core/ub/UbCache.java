// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.ub;

public class UbCache {
    public static boolean a(AdMarkup m) { return false; }
    public static boolean b(UbId id, AdMarkup m) { return false; }
    public Object put(AdMarkup m) { return null; }
}
