// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiRegistry;

public class DiAdQualityViolationReporterLayer {
    public static void b(DiRegistry r) {}
}
