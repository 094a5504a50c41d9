// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;
import java.util.List;

public class CompanionParser {
    public static void addResourceResult(List a, List b, ParseResult r) {}
    public static void addTrackingResult(List a, List b, ParseResult r) {}
    public static void e(Companion.Builder b, List l, ParseResult r) {}
}
