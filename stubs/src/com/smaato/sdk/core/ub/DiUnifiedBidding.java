// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiUnifiedBidding {
    public static Object a(DiConstructor c) { return null; }
    public static void b(DiRegistry r) {}
    public static boolean c(AdMarkup m) { return false; }
}
