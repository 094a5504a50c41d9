// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiRegistry;

public class DiDns {
    public static void a(DiRegistry r) {}
}
