// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiRegistry;

public class DiWebViewLayer {
    public static void b(DiRegistry r) {}
}
