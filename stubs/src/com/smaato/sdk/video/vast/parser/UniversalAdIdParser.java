// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class UniversalAdIdParser {
    public static void addParseError(List l, Exception e) {}
}
