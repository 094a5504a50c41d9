// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;
import java.util.List;

public class InLineParser {
    public static void addResult(List a, List b, ParseResult r) {}
    public static void applyAdSystem(InLine.Builder b, List l, ParseResult r) {}
    public static void applyCreatives(InLine.Builder b, List l, ParseResult r) {}
    public static void l(InLine.Builder b, List l, ParseResult r) {}
}
