// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import java.util.List;

public class IconParser {
    public static void addResult(List a, List b, ParseResult r) {}
    public static void g(Icon.Builder b, List l, ParseResult r) {}
}
